/*
 * Binds the seventeen child views of activity_advert_publication and stores them in final fields,
 * several of them under two or three names. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each required id in a fixed order and throws on the first one that
 * is missing. The constructor then points every alias field at the same view object as its main
 * name, so a change made through one name is seen through all the others.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.AppToolbar;
import kg.eltavel.app.ui.custom_views.BlueSegmentView;
import kg.eltavel.app.ui.custom_views.BrandGroupView;
import kg.eltavel.app.ui.custom_views.CustomEditText;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;

/**
 * The view binding of activity_advert_publication, the one form of the create and edit screens.
 * The create screen, the edit screen and the event dispatcher know its views by three sets of
 * names: brandSpinner/brandGroup, productSpinner/spinnerModel, colorSpinner/spinnerColor,
 * storageSpinner/spinnerStorage, ramSpinner/spinnerRam, conditionSpinner/spinnerCondition,
 * locationSpinner/spinnerLocation/locationField, priceEdit/etPrice and btnSubmit/btnSave each
 * name one view.
 */
public final class ActivityAdvertPublicationBinding implements q1.a_2 {
    /**
     * The layout root that getRoot returns.
     */
    public final LinearLayout rootView;
    public final AppToolbar appToolbar;
    public final BlueSegmentView segmentState;
    public final BrandGroupView brandGroup;
    /**
     * Same object as brandGroup, since both are set from one constructor argument.
     */
    public final BrandGroupView brandSpinner;
    public final PseudoSpinner spinnerModel;
    public final PseudoSpinner productSpinner;
    public final PseudoSpinner spinnerColor;
    public final PseudoSpinner colorSpinner;
    public final PseudoSpinner spinnerStorage;
    public final PseudoSpinner storageSpinner;
    public final PseudoSpinner spinnerRam;
    public final PseudoSpinner ramSpinner;
    public final PseudoSpinner spinnerCondition;
    public final PseudoSpinner conditionSpinner;
    public final PseudoSpinner spinnerLocation;
    public final PseudoSpinner locationSpinner;
    /**
     * locationSpinner and locationField both hold spinnerLocation, three names for one view.
     */
    public final PseudoSpinner locationField;
    public final LinearLayout llPhotos;
    public final RecyclerView rvPhotos;
    public final EditText etDescription;
    public final CustomEditText etPrice;
    public final CustomEditText priceEdit;
    public final TextView tvValidationHint;
    public final TextView tvInvalidAdvError;
    public final MaterialButton btnActivate;
    public final MaterialButton btnSave;
    /**
     * btnSubmit and btnSave are the same button.
     */
    public final MaterialButton btnSubmit;

    /**
     * Takes the root plus one argument for each of the seventeen distinct views; the alias fields
     * get no arguments of their own and are copied from these.
     */
    public ActivityAdvertPublicationBinding(LinearLayout rootView, AppToolbar appToolbar,
            BlueSegmentView segmentState, BrandGroupView brandGroup, PseudoSpinner spinnerModel,
            PseudoSpinner spinnerColor, PseudoSpinner spinnerStorage, PseudoSpinner spinnerRam,
            PseudoSpinner spinnerCondition, PseudoSpinner spinnerLocation, LinearLayout llPhotos,
            RecyclerView rvPhotos, EditText etDescription, CustomEditText etPrice,
            TextView tvValidationHint, TextView tvInvalidAdvError, MaterialButton btnActivate,
            MaterialButton btnSave) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.segmentState = segmentState;
        this.brandGroup = brandGroup;
        this.brandSpinner = brandGroup;
        this.spinnerModel = spinnerModel;
        this.productSpinner = spinnerModel;
        this.spinnerColor = spinnerColor;
        this.colorSpinner = spinnerColor;
        this.spinnerStorage = spinnerStorage;
        this.storageSpinner = spinnerStorage;
        this.spinnerRam = spinnerRam;
        this.ramSpinner = spinnerRam;
        this.spinnerCondition = spinnerCondition;
        this.conditionSpinner = spinnerCondition;
        this.spinnerLocation = spinnerLocation;
        this.locationSpinner = spinnerLocation;
        this.locationField = spinnerLocation;
        this.llPhotos = llPhotos;
        this.rvPhotos = rvPhotos;
        this.etDescription = etDescription;
        this.etPrice = etPrice;
        this.priceEdit = etPrice;
        this.tvValidationHint = tvValidationHint;
        this.tvInvalidAdvError = tvInvalidAdvError;
        this.btnActivate = btnActivate;
        this.btnSave = btnSave;
        this.btnSubmit = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAdvertPublicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAdvertPublicationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching and the root is added by hand, so bind receives
        // the layout's own root rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_advert_publication, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the one-argument overload
            // passes null together with false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAdvertPublicationBinding bind(View rootView) {
        // The order of this array must match the casts below, because views[i] is cast by its
        // position. Adding or reordering an id means changing both, or a view is cast to the wrong
        // type and a ClassCastException follows.
        int[] ids = {R.id.app_toolbar, R.id.segment_state, R.id.brand_group, R.id.spinner_model,
                R.id.spinner_color, R.id.spinner_storage, R.id.spinner_ram, R.id.spinner_condition,
                R.id.spinner_location, R.id.ll_photos, R.id.rv_photos, R.id.et_description, R.id.et_price,
                R.id.tv_validation_hint, R.id.tv_invalid_adv_error, R.id.btn_activate, R.id.btn_save};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The first missing id stops the loop, and the message names that id's resource name,
            // so only one absent view is reported at a time.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView must be a LinearLayout, the layout's root type, or this cast throws.
        return new ActivityAdvertPublicationBinding((LinearLayout) rootView, (AppToolbar) views[0],
                (BlueSegmentView) views[1], (BrandGroupView) views[2], (PseudoSpinner) views[3],
                (PseudoSpinner) views[4], (PseudoSpinner) views[5], (PseudoSpinner) views[6],
                (PseudoSpinner) views[7], (PseudoSpinner) views[8], (LinearLayout) views[9],
                (RecyclerView) views[10], (EditText) views[11], (CustomEditText) views[12],
                (TextView) views[13], (TextView) views[14], (MaterialButton) views[15],
                (MaterialButton) views[16]);
    }
}
