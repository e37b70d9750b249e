/*
 * A search box that wires its own input handling at construction: an editor-action listener and a
 * text watcher on the text field, and a click handler on the clear icon, each given this view. The
 * binding must be complete first, since the constructor throws NullPointerException on any missing
 * child before a listener is attached.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bb.ToolbarSearchViewBinding;

import runtime.NullChecks;

import kg.eltavel.app.R;

import binder.ViewBinder;

import dorsato.handlers.MultiClickListener;

import views.SearchClearTextWatcher;
import views.SearchEditorActionListener;

public final class ToolbarSearchView extends ConstraintLayout {
    public static final int $stable = 0;
    /** $stable under the name the click handlers read it by. */
    public static final int defaultValue = $stable;
    public final ToolbarSearchViewBinding binding;
    /** The name the search listeners use for [binding]. */
    public final ToolbarSearchViewBinding vb;

    public ToolbarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("attrs", attrs);
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_toolbar_search, this, false);
        addView(viewInflate);
        // i names the lookup in progress, so the failure message points at the first missing
        // child.
        int i = R.id.et_search;
        EditText editText = (EditText) ViewBinder.findChildViewById(viewInflate, R.id.et_search);
        if (editText != null) {
            i = R.id.iv_clear;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(viewInflate, R.id.iv_clear);
            if (imageView != null) {
                i = R.id.iv_search;
                // The search icon must exist, but it is not stored in the binding.
                if (((ImageView) ViewBinder.findChildViewById(viewInflate, R.id.iv_search)) != null) {
                    this.binding = new ToolbarSearchViewBinding((ConstraintLayout) viewInflate, editText, imageView);
                    // Same object as binding, assigned before the listeners are built so they can
                    // reach the views through it.
                    this.vb = this.binding;
                    editText.setOnEditorActionListener(new SearchEditorActionListener(this));
                    editText.addTextChangedListener(new SearchClearTextWatcher(this));
                    imageView.setOnClickListener(new MultiClickListener(4, this));
                    return;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
