package productlist;

import app.brands.BrandsAdapter;

import brands.BrandHandler;

/** The name ProductsFragment uses for the home feed's adapter (BrandsAdapter: brands row, then adverts). */
public final class ProductsAdapter extends BrandsAdapter {
    public ProductsAdapter(BrandHandler listener) {
        // Only passes the listener on. All behaviour comes from BrandsAdapter.
        super(listener);
    }
}
