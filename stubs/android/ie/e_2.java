package ie;

import java.util.Map;

/**
 * Stands in for whynotimagecarousel's CarouselItem (org.imaginativeworld.whynotimagecarousel.model),
 * which is not served here, under the obfuscated name the app uses: one page of the image
 * carousel, an image address with an optional caption and request headers.
 */
public final class e_2 {
    public final String imageUrl;
    public final String caption;
    public final Map<String, String> headers;

    public e_2(String imageUrl, String caption, Map<String, String> headers) {
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.headers = headers;
    }
}
