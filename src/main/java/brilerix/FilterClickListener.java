package brilerix;

import functions.ZeroArgFunction;

import kg.eltavel.app.ui.main.fragments.products.ProductsFragment;

import kotlin.Unit;

/** The home toolbar's filter icon: opens the filter screen with no brand picked. */
public final class FilterClickListener implements ZeroArgFunction<Unit> {
    public final ProductsFragment fragment;

    public FilterClickListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // null opens the filter with no brand picked.
        fragment.selectBrand(null);
        // Function0<Unit> must return a value, so Unit.INSTANCE is handed back.
        return Unit.INSTANCE;
    }
}
