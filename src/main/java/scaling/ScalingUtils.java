package scaling;

/**
 * The image viewer's thumbnail scale types (Fresco's): a brand picture fits inside, a photo crops.
 */
public final class ScalingUtils {
    /**
     * The class name matches Fresco's ScalingUtils, so Fresco's types below are written fully
     * qualified.
     */
    private ScalingUtils() {
    }

    /** A Fresco scale type that is one of Fresco's own. */
    public abstract static class ScaleType extends ScaleTypes.ScaleType {
        /**
         * Builds on the advert card's base, so these types hand the transform to Fresco in the
         * same way.
         */
        ScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType real) {
            super(real);
        }
    }

    /** Brand pictures: centred inside. */
    public static final class MonochromeScaleType extends ScaleType {
        /**
         * The private constructor means this shared instance is the only one.
         */
        public static final MonochromeScaleType INSTANCE = new MonochromeScaleType();

        private MonochromeScaleType() {
            super(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE);
        }
    }

    /** Photos: cropped to the thumbnail. */
    public static final class DefaultScaleType extends ScaleType {
        public static final DefaultScaleType INSTANCE = new DefaultScaleType();

        private DefaultScaleType() {
            super(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        }
    }
}
