package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Another name of androidx.core.content.ContextCompat, for its colours. */
public class AppIcons {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
