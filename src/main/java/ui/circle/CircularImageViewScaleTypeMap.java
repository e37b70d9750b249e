/*
 * Builds three ordinal-to-case tables when the class loads. Two are for CircularImageView's nested
 * enums and are filled 1 to 4 and 1 to 5 by ordinal. The third, scaleTypeMapping, maps
 * CENTER_CROP, CENTER_INSIDE and FIT_CENTER to 1, 2 and 3, and every other ImageView.ScaleType to
 * 0.
 */
package ui.circle;

import android.widget.ImageView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class CircularImageViewScaleTypeMap {
    public static final int[] scaleTypeMapping;

    // Ordinal-to-case tables used by switches over these enums
    static {
        // Each table is sized from values().length, so an enum with fewer constants than the
        // indexes written here would throw ArrayIndexOutOfBoundsException when the class loads.
        int[] enumOrdinals = new int[CircularImageView.a_2.values().length];
        enumOrdinals[0] = 1;
        enumOrdinals[1] = 2;
        enumOrdinals[2] = 3;
        enumOrdinals[3] = 4;
        int[] otherEnumOrdinals = new int[CircularImageView.b_2.values().length];
        otherEnumOrdinals[0] = 1;
        otherEnumOrdinals[1] = 2;
        otherEnumOrdinals[2] = 3;
        otherEnumOrdinals[3] = 4;
        otherEnumOrdinals[4] = 5;
        // Indexing by ordinal() keeps the mapping right in whatever order ScaleType declares its
        // constants; FIT_XY, for example, reads 0, which matches none of the three cases.
        scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        scaleTypeMapping[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
    }
}
