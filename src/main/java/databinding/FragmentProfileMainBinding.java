/*
 * Inflates or binds the fragment_profile_main layout and exposes its eleven child views, with the
 * ConstraintLayout root, as final fields. inflate creates the view hierarchy and hands the root to
 * bind, which looks each view up by id and passes it by position to the constructor. No lookup is
 * checked, so an absent id produces a null field rather than an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.RoundedItemView;

/** View binding of R.layout.fragment_profile_main (the profile tab). */
public final class FragmentProfileMainBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundedItemView about;
    /**
     * A ConstraintLayout nested under the root, distinct from rootView.
     */
    public final ConstraintLayout clProfile;
    public final RoundedItemView feedback;
    public final RoundedItemView inbox;
    public final SimpleDraweeView ivAvatar;
    public final RoundedItemView myAdverts;
    public final RoundedItemView notificationSettings;
    public final RoundedItemView settings;
    public final Toolbar toolbar;
    public final TextView tvPhone;
    public final TextView tvUserName;

    /**
     * Arguments are stored in the order given. Six of them share the RoundedItemView type, so
     * swapping two of those would still compile but wire the wrong views.
     */
    public FragmentProfileMainBinding(ConstraintLayout rootView, RoundedItemView about, ConstraintLayout clProfile, RoundedItemView feedback, RoundedItemView inbox, SimpleDraweeView ivAvatar, RoundedItemView myAdverts, RoundedItemView notificationSettings, RoundedItemView settings, Toolbar toolbar, TextView tvPhone, TextView tvUserName) {
        this.rootView = rootView;
        this.about = about;
        this.clProfile = clProfile;
        this.feedback = feedback;
        this.inbox = inbox;
        this.ivAvatar = ivAvatar;
        this.myAdverts = myAdverts;
        this.notificationSettings = notificationSettings;
        this.settings = settings;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params while attachToRoot stays false; addView follows only when
     * asked, and it needs a non-null parent.
     */
    public static FragmentProfileMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Each lookup's type is inferred from the constructor parameter it fills, so this argument
     * list must keep the constructor's order. A view of a different class under one of these ids
     * throws ClassCastException here. The toolbar id must hold an AndroidX Toolbar or a subclass
     * of it.
     */
    public static FragmentProfileMainBinding bind(View root) {
        return new FragmentProfileMainBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.about),
                ViewBindings.findChildViewById(root, R.id.cl_profile),
                ViewBindings.findChildViewById(root, R.id.feedback),
                ViewBindings.findChildViewById(root, R.id.inbox),
                ViewBindings.findChildViewById(root, R.id.iv_avatar),
                ViewBindings.findChildViewById(root, R.id.my_adverts),
                ViewBindings.findChildViewById(root, R.id.notification_settings),
                ViewBindings.findChildViewById(root, R.id.settings),
                ViewBindings.findChildViewById(root, R.id.toolbar),
                ViewBindings.findChildViewById(root, R.id.tv_phone),
                ViewBindings.findChildViewById(root, R.id.tv_user_name));
    }
}
