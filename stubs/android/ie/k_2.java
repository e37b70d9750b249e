package ie;

/**
 * Stands in for whynotimagecarousel's CarouselListener, which is not served here, under the
 * obfuscated name the app uses: a is onClick, b is onLongClick, each with the page's position and
 * item.
 */
public interface k_2 {
    void a(int position, e_2 carouselItem);

    void b(int position, e_2 dataObject);
}
