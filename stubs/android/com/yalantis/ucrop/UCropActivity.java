package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import crop.UCropOptionsBuilder;

/**
 * Stands in for uCrop's crop screen (com.yalantis.ucrop, not served here). Without any user
 * gesture it crops the source image to the asked aspect ratio around its centre, scales it down
 * to fit the asked largest size, writes it as a JPEG to the result URI and finishes with
 * RESULT_OK and that URI under "com.yalantis.ucrop.OutputUri"; an unreadable source or an
 * unwritable result finishes with RESULT_CANCELED.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCropOptionsBuilder.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCropOptionsBuilder.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IllegalArgumentException("Not an image: " + input);
            }
            Bitmap result = crop(source, intent.getFloatExtra(UCropOptionsBuilder.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCropOptionsBuilder.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCropOptionsBuilder.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCropOptionsBuilder.EXTRA_MAX_SIZE_Y, 0));
            // A file URI is written as the file itself (as the platform's resolver does for that
            // scheme); other URIs through the content resolver.
            try (OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Only the URI comes back; uCrop also returns the crop's width, height, offsets and
            // aspect ratio.
            setResult(RESULT_OK, new Intent().putExtra(UCropOptionsBuilder.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            // uCrop instead answers UCrop.RESULT_ERROR with the throwable attached.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The centred part of the image with the ratio ratioX:ratioY (the whole image when no ratio is
     * asked), scaled down to fit maxWidth x maxHeight (when asked).
     */
    static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width > height * ratio) {
                width = Math.max(1, Math.round(height * ratio));
            } else {
                height = Math.max(1, Math.round(width / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                width, height);
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / width);
        }
        if (maxHeight > 0 && height > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / height);
        }
        if (scale < 1f) {
            return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }
}
