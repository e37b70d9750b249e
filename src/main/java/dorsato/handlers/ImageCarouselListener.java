/*
 * Listener for the detail screen's image carousel. Both callbacks open the activity's image viewer
 * on the whole image list, starting at the tapped position, and pass along the autoPlay flag given
 * at construction.
 */
package dorsato.handlers;

import java.util.List;

import kg.eltavel.app.data.Image;
import kg.eltavel.app.ui.advert_detail.DetailActivity;

public final class ImageCarouselListener implements ie.k_2 {
    public final DetailActivity activity;
    public final boolean autoPlay;
    public final List<Image> images;

    public ImageCarouselListener(DetailActivity detailActivity, List<Image> list, boolean z) {
        this.activity = detailActivity;
        this.images = list;
        this.autoPlay = z;
    }

    @Override
    public final void a(int i, ie.e_2 carouselItem) {
        cd.i_2.f("carouselItem", carouselItem);
        this.activity.showImageViewer(this.images, this.autoPlay, i);
    }

    @Override
    public final void b(int i, ie.e_2 carouselItem) {
        cd.i_2.f("dataObject", carouselItem);
        // Behaves the same as a: only the index selects the starting image, and the item object
        // plays no part in it.
        this.activity.showImageViewer(this.images, this.autoPlay, i);
    }
}
