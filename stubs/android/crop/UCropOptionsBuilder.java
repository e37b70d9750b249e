package crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stands in for uCrop's request builder (com.yalantis.ucrop.UCrop, not served here), under the
 * app's name for it: the source and result URIs, the aspect ratio and the largest result size,
 * in uCrop's own extra keys. The caller sets the class (com.yalantis.ucrop.UCropActivity) and
 * starts the intent; the crop screen answers with the result URI under
 * "com.yalantis.ucrop.OutputUri".
 */
public class UCropOptionsBuilder {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    public final Intent cropIntent = new Intent();
    public final Bundle optionsBundle = new Bundle();

    public UCropOptionsBuilder(Uri source, Uri destination) {
        optionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        optionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public UCropOptionsBuilder withAspectRatio(float x, float y) {
        optionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        optionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCropOptionsBuilder withMaxResultSize(int width, int height) {
        optionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
        optionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }
}
