/*
 * Watches a ToolbarSearchView's search text and, after each change, passes its clear icon together
 * with a has-text flag to v2.f_2.G. The before-change and on-change hooks do nothing.
 */
package views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import kg.eltavel.app.ui.custom_views.ToolbarSearchView;

public final class SearchClearTextWatcher implements TextWatcher {
   public final ToolbarSearchView searchView;

   // Shows the clear button only while there is text.
   @Override
   public final void afterTextChanged(Editable editable) {
      ImageView ivClear = this.searchView.vb.ivClear;
      // A null editable counts as empty, so the flag is false for both null and zero-length text.
      v2.f_2.G(ivClear, !(editable == null || editable.length() == 0));
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   public SearchClearTextWatcher(ToolbarSearchView searchView) {
      this.searchView = searchView;
   }
}
