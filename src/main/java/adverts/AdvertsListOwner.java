package adverts;

import kg.eltavel.app.data.ShortAdvert;

/** A screen showing a list of adverts: told when one is tapped. */
public interface AdvertsListOwner {
    /**
     * Given the advert of the tapped row.
     */
    void onItemClick(ShortAdvert advert);
}
