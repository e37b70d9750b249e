/*
 * Holds a UCropActivity under the CropListener type and declares no behaviour of its own.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;

import cropevents.CropListener;

public final class CropActivityCallback implements CropListener {

    public final UCropActivity activity;

    public CropActivityCallback(UCropActivity activity) {
        this.activity = activity;
    }
}
