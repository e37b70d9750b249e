package scaling;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/** The advert card's image scale types (Fresco's): the placeholder fits inside, a photo crops. */
public final class ScaleTypes {
    /**
     * Holds the nested types only.
     */
    private ScaleTypes() {
    }

    /** A Fresco scale type that is one of Fresco's own. */
    public abstract static class ScaleType implements ScalingUtils.ScaleType {
        /**
         * Every transform goes to this Fresco type, so a subclass chooses its behaviour only
         * through the constructor argument.
         */
        private final ScalingUtils.ScaleType real;

        /**
         * This is package-private, so only types in this package can subclass it.
         */
        ScaleType(ScalingUtils.ScaleType real) {
            this.real = real;
        }

        @Override
        public Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight,
                float focusX, float focusY) {
            return real.getTransform(outTransform, parentBounds, childWidth, childHeight, focusX, focusY);
        }
    }

    /** An advert without photos: the placeholder, centred inside. */
    public static final class NoImagesScaleType extends ScaleType {
        /**
         * There is a single instance per type, so comparing against INSTANCE by identity tells the
         * two states apart.
         */
        public static final NoImagesScaleType INSTANCE = new NoImagesScaleType();

        private NoImagesScaleType() {
            super(ScalingUtils.ScaleType.CENTER_INSIDE);
        }
    }

    /** An advert with photos: the first one, cropped to the card. */
    public static final class WithImagesScaleType extends ScaleType {
        public static final WithImagesScaleType INSTANCE = new WithImagesScaleType();

        private WithImagesScaleType() {
            super(ScalingUtils.ScaleType.CENTER_CROP);
        }
    }
}
