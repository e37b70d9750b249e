/*
 * Handles a brand chosen on the filter screen. A brand whose id is null or empty opens the brand
 * search, passing code 100, the select-brand title and the catalog's brand list. Any other brand
 * goes straight to selectBrand.
 */
package app.filters;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.ui.filters.FilterActivity;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import kotlin.Unit;

public final class BrandSelectedAction extends KotlinLambda implements Function1 {
    public final FilterActivity activity;

    public BrandSelectedAction(FilterActivity filterActivity) {
        super(1);
        this.activity = filterActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Brand brand = (Brand) obj;
        Intrinsics.checkParameterNonNull("it", brand);
        FilterActivity filterActivity = this.activity;
        filterActivity.getClass();
        String id = brand.getId();
        // The 1 : 0 value compared with 0 is only the empty-id test. For example, id "" opens the
        // search and id "7" is selected.
        if ((id == null || id.length() == 0 ? 1 : 0) != 0) {
            filterActivity.openSearch(100, R.string.select_brand, ((FilterViewModel) filterActivity.getViewModel()).getCatalog().getBrands());
        } else {
            filterActivity.selectBrand(brand);
        }
        return Unit.INSTANCE;
    }
}
