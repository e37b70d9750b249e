package brands;

import adverts.AdvertsListOwner;

import kg.eltavel.app.data.Brand;

/**
 * A list owner of adverts that also reacts to a picked brand.
 */
public interface BrandHandler extends AdvertsListOwner {
    void selectBrand(Brand brand);
}
