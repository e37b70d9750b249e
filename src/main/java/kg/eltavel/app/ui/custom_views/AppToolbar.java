/*
 * A toolbar compound view that wraps a Toolbar, a ToolbarSearchView and a text action, all
 * inflated from one layout. setupToolbar installs the Toolbar on the activity's compat delegate,
 * gives its TitleBar a title with back enabled, and sends navigation clicks to a back function.
 * The setupWithTitle and setupWithTitleRes variants only resolve the title and choose that
 * function. showAction clears the title, anchors the search view 45dp from the start edge and
 * shows it. setAction and setActionVisibility control the text action.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import binder.ViewBinder;

import compat.CompatActivity;
import compat.TitleBar;

import databinding.ViewAppToolbarBinding;

import dorsato.DispatchClickListener;

import kg.eltavel.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import views.BackPressCallback;
import views.BackPressInvoker;

public final class AppToolbar extends ConstraintLayout {
    /** The compiler's stability field, under the name the click handlers read it by. */
    public static final int stableVersion = 0;
    public final ViewAppToolbarBinding binding;

    public AppToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflated without attaching and then added. The inflated root is one ConstraintLayout
        // that fills two binding slots, and showAction edits constraints through one of them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_app_toolbar, this, false);
        addView(view);
        ConstraintLayout layout = (ConstraintLayout) view;
        // i tracks the id being checked, so the exception names the first missing child.
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBinder.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            i = R.id.tsv_search;
            ToolbarSearchView searchView = (ToolbarSearchView) ViewBinder.findChildViewById(view, R.id.tsv_search);
            if (searchView != null) {
                i = R.id.tv_action;
                TextView actionView = (TextView) ViewBinder.findChildViewById(view, R.id.tv_action);
                if (actionView != null) {
                    this.binding = new ViewAppToolbarBinding(layout, layout, toolbar, searchView, actionView);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.binding.toolbar;
        return toolbar;
    }

    public final void showAction() {
        getToolbar().setTitle("");
        View toolbarSearchView = this.binding.searchView;
        // Constraints are cloned from the current layout, so applying them changes only the search
        // view's start connection.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.binding.constraintLayout);
        int id = this.binding.searchView.getId();
        // 45dp in pixels
        int margin = (int) (45 * Resources.getSystem().getDisplayMetrics().density);
        // The cast truncates: at density 1.5, 45 × 1.5 = 67.5 becomes 67 px, and at 3.0 it is 135
        // px. System display metrics are used, not this view's resources.
        constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin);
        constraintSet.applyTo(this.binding.constraintLayout);
        toolbarSearchView.setVisibility(View.VISIBLE);
    }

    public final void setupToolbar(CompatActivity activity, String title, Function0<Unit> onBackClick) {
        Toolbar toolbar = this.binding.toolbar;
        // The Toolbar is set on the delegate before the TitleBar is fetched. If getTitleBar
        // returns null, the title and back arrow are skipped, but the navigation listener below is
        // still set.
        activity.getCompatDelegate().setToolbar(toolbar);
        TitleBar titleBar = activity.getTitleBar();
        if (titleBar != null) {
            titleBar.prepare();
            titleBar.setBackEnabled(true);
            titleBar.setTitle(title);
        }
        // Navigation clicks go to a DispatchClickListener holding the activity and onBackClick.
        this.binding.toolbar.setNavigationOnClickListener(new DispatchClickListener(2, activity, onBackClick));
    }

    public static void setupWithTitle(AppToolbar appToolbar, CompatActivity activity, String title) {
        // The back handler is a BackPressCallback on the activity.
        appToolbar.setupToolbar(activity, title, new BackPressCallback(activity));
    }

    public static void setupWithTitleRes(AppToolbar appToolbar, CompatActivity activity, int titleResId) {
        // Resolves the title from a string resource and uses a BackPressInvoker as the back
        // handler.
        BackPressInvoker toolbarBackClick = new BackPressInvoker(activity);
        String string = activity.getString(titleResId);
        appToolbar.setupToolbar(activity, string, toolbarBackClick);
    }

    public final void setupWithTitle(CompatActivity activity, String title) {
        setupWithTitle(this, activity, title);
    }

    public final void setupWithTitleRes(CompatActivity activity, int titleResId) {
        setupWithTitleRes(this, activity, titleResId);
    }

    /**
     * Shares its name with the String overload, but the int argument makes it the resource-id
     * variant.
     */
    public final void setupWithTitle(CompatActivity activity, int titleResId) {
        setupWithTitleRes(this, activity, titleResId);
    }

    /** Shows the text action with the given text; a tap runs onClick. */
    public final void setAction(int textResId, Function0<Unit> onClick) {
        TextView actionView = this.binding.tvAction;
        actionView.setText(textResId);
        // Each call replaces the previous listener on the action.
        actionView.setOnClickListener(view -> onClick.invoke());
        actionView.setVisibility(View.VISIBLE);
    }

    public final void setActionVisibility(boolean visible) {
        // Hiding uses GONE, so the action gives up its layout space.
        this.binding.tvAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
