/*
 * Holds one deprecated flag that is true on API level 27 or later.
 */
package autoscroll;

import android.os.Build;

public interface b_2
{
    @Deprecated
    public static final boolean o0 = Build.VERSION.SDK_INT >= 27;
}
