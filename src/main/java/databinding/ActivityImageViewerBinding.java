/*
 * Binds activity_image_viewer's toolbar, thumbnail list and image pager to final fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks the views up in the
 * order toolbar, thumbnails, pager, and throws on the first that is missing. A binding is built
 * only when all three are found, so its fields are never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.AppToolbar;

/**
 * The view binding of activity_image_viewer: the toolbar, the pager of images and the row of
 * thumbnails under it.
 */
public final class ActivityImageViewerBinding implements q1.a_2 {
    public final LinearLayout rootView;
    public final AppToolbar appToolbar;
    public final RecyclerView rvThumbnails;
    public final ViewPager2 vpImages;

    public ActivityImageViewerBinding(LinearLayout rootView, AppToolbar appToolbar, RecyclerView rvThumbnails,
            ViewPager2 vpImages) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.rvThumbnails = rvThumbnails;
        this.vpImages = vpImages;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityImageViewerBinding bind(View rootView) {
        // id is moved forward before each lookup, so the final throw names the view that was
        // missing, e.g. vp_images when the toolbar and thumbnails are present but the pager is
        // not.
        int id = R.id.app_toolbar;
        AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
        if (appToolbar != null) {
            id = R.id.rv_thumbnails;
            RecyclerView rvThumbnails = ViewBindings.findChildViewById(rootView, id);
            if (rvThumbnails != null) {
                id = R.id.vp_images;
                ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
                if (vpImages != null) {
                    // rootView must be a LinearLayout, the layout's root type, or this cast
                    // throws.
                    return new ActivityImageViewerBinding((LinearLayout) rootView, appToolbar, rvThumbnails, vpImages);
                }
            }
        }
        // Reached when any of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
