/*
 * Click handler with two search actions chosen by kind. Kind 0 opens the model search with code
 * 101 and the products of the brand configurations. Any other kind opens the storage search with
 * code 103 and the STORAGE params.
 */
package app.filters;

import android.view.View;

import runtime.Intrinsics;

import kg.eltavel.app.R;
import kg.eltavel.app.data.BrandConfigurations;
import kg.eltavel.app.data.ParamType;
import kg.eltavel.app.ui.filters.FilterActivity;

public final class FilterSpinnerClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int kind;
    public final FilterActivity activity;

    public FilterSpinnerClickListener(FilterActivity filterActivity, int kind) {
        this.kind = kind;
        this.activity = filterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterActivity filterActivity = this.activity;
                Intrinsics.checkParameterNonNull("this$0", filterActivity);
                BrandConfigurations configurations = ((FilterViewModel) filterActivity.getViewModel()).configurations.getValue();
                // When the configurations value is null, openSearch receives null instead of a
                // product list; no fallback list is built here.
                filterActivity.openSearch(101, R.string.select_model, configurations == null ? null : configurations.getProducts());
                return;
            default:
                FilterActivity filterActivity2 = this.activity;
                Intrinsics.checkParameterNonNull("this$0", filterActivity2);
                filterActivity2.openSearch(103, R.string.select_storage, ((FilterViewModel) filterActivity2.getViewModel()).getParams(ParamType.STORAGE));
                return;
        }
    }
}
