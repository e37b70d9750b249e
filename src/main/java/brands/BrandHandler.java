package brands;

import adverts.AdvertsListOwner;

import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.ShortAdvert;

/**
 * A list owner of adverts that also reacts to a picked brand.
 */
public interface BrandHandler extends AdvertsListOwner {
    void selectBrand(Brand brand);

    /** The home feed's name for the advert tap. */
    void onAdvertClick(ShortAdvert advert);

    @Override
    default void onItemClick(ShortAdvert advert) {
        onAdvertClick(advert);
    }
}
