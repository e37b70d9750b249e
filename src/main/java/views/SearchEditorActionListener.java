/*
 * Handles the keyboard search action on a ToolbarSearchView. It reads the query, then either drops
 * focus when the query is blank or opens FilterAdvListActivity with a Filter holding that query.
 * Other editor actions are reported as not handled.
 */
package views;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import kg.eltavel.app.data.Filter;
import kg.eltavel.app.ui.custom_views.ToolbarSearchView;
import kg.eltavel.app.ui.filters_result.FilterAdvListActivity;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final ToolbarSearchView searchView;

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      ToolbarSearchView searchView = this.searchView;
      boolean handled = true;
      // Returning false for any other action lets the default editor handling run.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
         EditText etSearch = searchView.vb.etSearch;
         y2.a_2.r(etSearch);
         EditText searchField = searchView.vb.etSearch;
         String query = v2.f_2.o(searchField);
         // Whitespace-only input such as "   " counts as blank. Otherwise the untrimmed query is
         // the one sent.
         if (StringsKt.trim(query).toString().length() == 0) {
            searchView.vb.etSearch.clearFocus();
         } else {
            Context context = searchView.getContext();
            // 254 leaves every argument but the query at its default
            FilterAdvListActivity.FilterLauncher.start(context,
                    new Filter(query, null, null, null, null, null, null, false, 254, null), null);
         }
      } else {
         handled = false;
      }

      return handled;
   }

   public SearchEditorActionListener(ToolbarSearchView searchView) {
      this.searchView = searchView;
   }
}
