/*
 * Builds a toolbar by inflating its layout as a single child, then binding two required children:
 * a filter icon and a nested ToolbarSearchView, whose own constructor therefore runs during this
 * inflation. Construction throws NullPointerException if either child is absent, and callers wire
 * the filter icon afterwards through setOnFilterClick.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bb.MainToolbarBinding;

import functions.ZeroArgFunction;

import runtime.NullChecks;

import kg.eltavel.app.R;

import binder.ViewBinder;

import kotlin.Unit;

import views.ClickDispatcher;

public final class MainToolbar extends ConstraintLayout {
    public static final int $stable = 0;
    public final MainToolbarBinding binding;

    public MainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        MainToolbarBinding mainToolbarBinding;
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("attrs", attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        NullChecks.checkExpression("from(this.context)", layoutInflater);
        // Passing this as parent with attachToRoot false gives the inflated root layout params
        // from this layout; addView then attaches it, so the toolbar's content sits under one
        // inflated child.
        View viewInflate = layoutInflater.inflate(R.layout.view_main_toolbar, this, false);
        addView(viewInflate);
        // i always holds the ID of the lookup about to run, so the exception below names the one
        // that failed: if iv_filters is found but tsv_search isn't, the message carries
        // tsv_search's resource name.
        int i = R.id.iv_filters;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(viewInflate, R.id.iv_filters);
        if (imageView != null) {
            i = R.id.tsv_search;
            ToolbarSearchView toolbarSearchView = (ToolbarSearchView) ViewBinder.findChildViewById(viewInflate, R.id.tsv_search);
            if (toolbarSearchView != null) {
                mainToolbarBinding = new MainToolbarBinding((ConstraintLayout) viewInflate, imageView, toolbarSearchView);
                this.binding = mainToolbarBinding;
                return;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setOnFilterClick(ZeroArgFunction<Unit> onClick) {
        NullChecks.checkParameter("onClick", onClick);
        // Replaces any listener set earlier; onClick is wrapped here, not invoked.
        this.binding.ivFilters.setOnClickListener(new ClickDispatcher(0, onClick));
    }
}
