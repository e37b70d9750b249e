package resources;

import app.util.AppUtils;

/** The hand-built styleable arrays under the name AdvertDescriptionGroupView reads them by. */
public final class Styleables {
    private Styleables() {
    }

    /** title, value */
    public static final int[] titleValueAttrs = AppUtils.titleValueAttrs;
}
