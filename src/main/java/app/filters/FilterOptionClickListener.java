/*
 * Click handler with two actions picked by kind. Kind 0 opens the colour search with code 102 and
 * the view model's colours. Any other kind copies the form into the filter and opens the results
 * list.
 */
package app.filters;

import android.content.Intent;
import android.view.View;

import runtime.Intrinsics;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Filter;
import kg.eltavel.app.ui.filters.FilterActivity;
import kg.eltavel.app.ui.filters_result.FilterAdvListActivity;

import ui.bindings.ActivityFiltersBinding;

import kotlin.text.StringsKt;

public final class FilterOptionClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int kind;
    public final FilterActivity activity;

    public FilterOptionClickListener(FilterActivity filterActivity, int kind) {
        this.kind = kind;
        this.activity = filterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterActivity filterActivity = this.activity;
                Intrinsics.checkParameterNonNull("this$0", filterActivity);
                filterActivity.openSearch(102, R.string.select_color, ((FilterViewModel) filterActivity.getViewModel()).getColors());
                return;
            default:
                FilterActivity filterActivity2 = this.activity;
                Intrinsics.checkParameterNonNull("this$0", filterActivity2);
                // The view model's filter object is changed in place, so the new-only flag and
                // price stay on it after the results screen opens.
                Filter filter = ((FilterViewModel) filterActivity2.getViewModel()).filter;
                filter.setNew(((ActivityFiltersBinding) filterActivity2.getBinding()).cbNew.isChecked());
                String string = ((ActivityFiltersBinding) filterActivity2.getBinding()).etPrice.getString();
                // Price text becomes an Int or null: "1500" gives 1500, while "" or "12a" give
                // null, clearing any earlier price.
                filter.setPrice(string == null ? null : StringsKt.toIntOrNull(string));
                Intent intent = new Intent(filterActivity2, (Class<?>) FilterAdvListActivity.class);
                intent.putExtra("FILTER", filter);
                // TITLE is put explicitly as a null String, so the extra is present but holds no
                // text.
                intent.putExtra("TITLE", (String) null);
                filterActivity2.startActivity(intent);
                return;
        }
    }
}
