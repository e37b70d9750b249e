/*
 * Wraps the fragment_profile_my_contact layout: the save button, the phone, Telegram and WhatsApp
 * fields, their two clear icons and the show-phone switch, under a ConstraintLayout root. inflate
 * creates the tree and defers to bind. bind passes the found views to the constructor by position
 * without checking any of them for null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.mikhaellopez.circularimageview.CircularImageView;
import kg.eltavel.app.R;

/** View binding of R.layout.fragment_profile_my_contact (the profile's "my contact" screen); checkBox is a second name of the show-phone switch. */
public final class ContactBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnSave;
    public final EditText etPhone;
    public final EditText etTelegram;
    public final EditText etWhatsapp;
    public final CircularImageView ivTgClear;
    public final CircularImageView ivWappClear;
    public final Switch swShowPhone;
    /**
     * Not a separate view: the constructor stores the same Switch here as in swShowPhone. Both
     * fields always refer to one object, so a listener or checked state set through either affects
     * the other.
     */
    public final Switch checkBox;

    public ContactBinding(ConstraintLayout rootView, Button btnSave, EditText etPhone, EditText etTelegram, EditText etWhatsapp, CircularImageView ivTgClear, CircularImageView ivWappClear, Switch swShowPhone) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etPhone = etPhone;
        this.etTelegram = etTelegram;
        this.etWhatsapp = etWhatsapp;
        this.ivTgClear = ivTgClear;
        this.ivWappClear = ivWappClear;
        this.swShowPhone = swShowPhone;
        // The constructor has no parameter for this field and copies swShowPhone instead, so it is
        // null whenever bind did not find sw_show_phone.
        this.checkBox = swShowPhone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_my_contact, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ContactBinding bind(View root) {
        // The arguments must match the constructor's order, with the two clear icons before the
        // switch. The three EditTexts share a type, as do the two CircularImageViews, so swapping
        // ids within either group would still compile but bind the wrong view.
        return new ContactBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_save),
                ViewBindings.findChildViewById(root, R.id.et_phone),
                ViewBindings.findChildViewById(root, R.id.et_telegram),
                ViewBindings.findChildViewById(root, R.id.et_whatsapp),
                ViewBindings.findChildViewById(root, R.id.iv_tg_clear),
                ViewBindings.findChildViewById(root, R.id.iv_wapp_clear),
                ViewBindings.findChildViewById(root, R.id.sw_show_phone));
    }
}
