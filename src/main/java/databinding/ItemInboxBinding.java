/*
 * Inflates or binds one item_inbox row and keeps its image, remove icon and three texts, with the
 * LinearLayout root, as final fields. bind looks each child up without a null test, so an absent
 * id leaves that field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import kg.eltavel.app.R;

/** View binding of R.layout.item_inbox (one inbox message row). */
public final class ItemInboxBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * Always the same object as rootView; the constructor takes no separate argument for it.
     */
    public final LinearLayout root;
    public final SimpleDraweeView ivImage;
    public final ImageView ivRemove;
    public final TextView tvDateTime;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public ItemInboxBinding(LinearLayout rootView, SimpleDraweeView ivImage, ImageView ivRemove, TextView tvDateTime, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        // This aliasing is why the constructor has six parameters for seven fields.
        this.root = rootView;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
        this.tvDateTime = tvDateTime;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemInboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inbox, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Arguments are positional and typed by inference from the constructor, so their order must
     * match it. tv_date_time, tv_subtitle and tv_title are all TextViews and could be swapped
     * without a compile error.
     */
    public static ItemInboxBinding bind(View root) {
        return new ItemInboxBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.iv_image),
                ViewBindings.findChildViewById(root, R.id.iv_remove),
                ViewBindings.findChildViewById(root, R.id.tv_date_time),
                ViewBindings.findChildViewById(root, R.id.tv_subtitle),
                ViewBindings.findChildViewById(root, R.id.tv_title));
    }
}
