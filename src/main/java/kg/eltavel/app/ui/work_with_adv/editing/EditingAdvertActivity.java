/*
 * Reuses the advert publication form to edit an existing advert read from the "ITEM" intent extra.
 * setupListeners fills every field from that advert and disables the ones that identify the
 * product: state, brand, model, color, RAM and storage. Location, condition, description, price
 * and photos stay editable. Several inherited callbacks are given editing behaviour: onSuccess and
 * onSubmitClick copy the advert's location and condition into the request, while onError and
 * onDataLoaded open the location and condition pickers. onActivityResult routes the picker results
 * back by request codes 105 and 106.
 */
package kg.eltavel.app.ui.work_with_adv.editing;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.LinearLayout;

import databinding.ActivityAdvertPublicationBinding;

import cd.Reflection;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import advert.publication.AdvertPublicationActivity;
import dorsato.handlers.MultiClickListener;
import kg.eltavel.app.R;
import kg.eltavel.app.data.Advert;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.Condition;
import kg.eltavel.app.data.DevicePhoto;
import kg.eltavel.app.data.Image;
import kg.eltavel.app.data.NameId;
import kg.eltavel.app.data.NameIdImpl;
import kg.eltavel.app.data.Param;
import kg.eltavel.app.data.ParamType;
import kg.eltavel.app.ui.condition.ConditionsActivity;
import kg.eltavel.app.ui.custom_views.BlueSegmentView;
import kg.eltavel.app.ui.custom_views.BrandGroupView;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;

import photos.PhotoAdapter;

import oc.ConditionClearListener;
import oc.EditingAdvertViewModel;
import oc.LocationClearListener;

import kotlin.collections.CollectionsKt;

import clicks.SubmitClickListener;

import viewutils.ViewUtils;

public final class EditingAdvertActivity
extends AdvertPublicationActivity<EditingAdvertViewModel> {
    public static final int NO_REQUEST2 = 0;

    /** The name the activate button's listener reads {@link #NO_REQUEST2} by. */
    public static final int DEFAULT_STATE = NO_REQUEST2;

    public EditingAdvertActivity() {
        super(Reflection.a(EditingAdvertViewModel.class));
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        PhotoAdapter photoAdapter = this.photoAdapter;
        Iterable<Image> images = getViewModel().getAdvert().getImages();
        // collectionSizeOrDefault only sizes the list, using the collection's size or 10
        // otherwise; each image contributes its thumbnail URL as a DevicePhoto.
        ArrayList<DevicePhoto> photos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (Image image : images) {
            photos.add(new DevicePhoto(image.getThumbUrl()));
        }
        photoAdapter.setPhotos(CollectionsKt.toMutableList(photos));
        ActivityAdvertPublicationBinding binding = getBinding();
        BlueSegmentView segmentState = binding.segmentState;
        // The new/used segment shows the advert's state but cannot be changed.
        if (getViewModel().getAdvert().isNew()) {
            segmentState.selectLeft();
        } else {
            segmentState.selectRight();
        }
        segmentState.setEnabled(false);
        BrandGroupView brandGroup = binding.brandGroup;
        brandGroup.selectBrand(getViewModel().getAdvert().getProduct().getBrand());
        brandGroup.setEnabled(false);
        PseudoSpinner modelSpinner = binding.spinnerModel;
        modelSpinner.setValue(getViewModel().getAdvert().getProduct().getName());
        modelSpinner.setEnabled(false);
        PseudoSpinner colorSpinner = binding.spinnerColor;
        NameIdImpl color = getViewModel().getAdvert().getColor();
        String colorName = color == null ? null : color.getName();
        if (colorName != null) {
            colorSpinner.setValue(colorName);
        }
        // Color is shown only for a non-null, non-empty name. RAM and storage below are shown
        // whenever the parameter exists, even when its name is null and an empty value is
        // displayed.
        boolean hasColor = colorName != null && colorName.length() != 0;
        ViewUtils.setVisible(colorSpinner, hasColor);
        colorSpinner.setEnabled(false);
        PseudoSpinner ramSpinner = binding.spinnerRam;
        Param ram = getViewModel().getAdvert().getParamByType(ParamType.RAM);
        String ramName;
        if (ram == null || (ramName = ram.getName()) == null) {
            ramName = "";
        }
        ramSpinner.setValue(ramName);
        ViewUtils.setVisible(ramSpinner, ram != null);
        ramSpinner.setEnabled(false);
        PseudoSpinner storageSpinner = binding.spinnerStorage;
        Param storage = getViewModel().getAdvert().getParamByType(ParamType.STORAGE);
        String storageName;
        if (storage == null || (storageName = storage.getName()) == null) {
            storageName = "";
        }
        storageSpinner.setValue(storageName);
        ViewUtils.setVisible(storageSpinner, storage != null);
        storageSpinner.setEnabled(false);
        LinearLayout llPhotos = binding.llPhotos;
        // The photos row, like the condition spinner further down, is hidden for new adverts.
        ViewUtils.setVisible(llPhotos, !getViewModel().getAdvert().isNew());
        binding.spinnerLocation.setOnClearClick(new LocationClearListener(this));
        // Called directly so the advert's location fills the request and spinner before any
        // picking. It reads getLocation() without a null check, so the advert must have a
        // location.
        this.onSuccess();
        PseudoSpinner conditionSpinner = binding.spinnerCondition;
        conditionSpinner.setOnClearClick(new ConditionClearListener(this));
        ViewUtils.setVisible(conditionSpinner, !getViewModel().getAdvert().isNew());
        // Prefills the condition the same way, skipping it when the advert has none.
        this.onSubmitClick();
        binding.etDescription.setText(getViewModel().getAdvert().getDescription());
        // The price is shown through String.valueOf, so the field gets its plain string form.
        binding.etPrice.setText(String.valueOf(getViewModel().getAdvert().getPrice()));
        MaterialButton activateButton = binding.btnActivate;
        // 0 is View.VISIBLE; the button text offers the opposite of the advert's current active
        // state.
        activateButton.setVisibility(0);
        String activateText = getViewModel().getAdvert().isActive() ? activateButton.getContext().getString(R.string.deactivate_advert) : activateButton.getContext().getString(R.string.activate_advert);
        activateButton.setText(activateText);
        activateButton.setOnClickListener(new MultiClickListener(7, this));
        MaterialButton saveButton = binding.btnSave;
        String saveText = saveButton.getContext().getString(R.string.save_changes);
        saveButton.setText(saveText);
        saveButton.setOnClickListener(new SubmitClickListener(18, this));
    }

    @Override
    public final int getTitleRes() {
        return R.string.edit_title;
    }

    @Override
    public final void loadAdvert() {
        // If the extra is missing, the view model keeps whatever advert it already holds.
        Advert advert = (Advert) this.getIntent().getParcelableExtra("ITEM");
        if (advert != null) {
            getViewModel().advert = advert;
        }
    }

    /**
     * Does nothing: the brand group is disabled in setupListeners.
     */
    @Override
    public final void onBrandSelected(Brand brand) {
    }

    /**
     * Sends the view model's conditions under "ITEMS" and uses request code 106, whose result
     * onActivityResult applies to the condition spinner.
     */
    @Override
    public final void onDataLoaded() {
        Activity activity = this.activity;
        Condition[] items = getViewModel().conditions;
        Intent intent = new Intent(activity, ConditionsActivity.class);
        intent.putExtra("ITEMS", (Parcelable[]) items);
        activity.startActivityForResult(intent, 106);
    }

    @Override
    public final void onError() {
        // Request code 105 makes onActivityResult treat the chosen item as the new location.
        this.openSelection(105, R.string.select_location, getViewModel().locations);
    }

    @Override
    public final void onPhotoAdded(DevicePhoto devicePhoto) {
        getViewModel().photoUris.add(devicePhoto.getImgUri());
    }

    /**
     * Device photos leave photoUris when removed, but removing a URL photo adds its URI to the
     * same list.
     */
    @Override
    public final void onPhotoRemoved(DevicePhoto devicePhoto) {
        if (!devicePhoto.isUrl()) {
            getViewModel().photoUris.remove(devicePhoto.getImgUri());
            return;
        }
        getViewModel().photoUris.add(devicePhoto.getImgUri());
    }

    @Override
    public final void onSubmitClick() {
        Condition condition = getViewModel().getAdvert().getCondition();
        if (condition != null) {
            getViewModel().request.setConditionId(condition.getId());
            getBinding().spinnerCondition.setValue(condition.getName());
        }
    }

    @Override
    public final void onSuccess() {
        NameIdImpl location = getViewModel().getAdvert().getLocation();
        getViewModel().request.setLocationId(location.getId());
        getBinding().spinnerLocation.setValue(location.getName());
    }

    @Override
    public final void onTextDebounced() {
        // Any debounced text change makes the changes savable.
        getBinding().btnSave.setEnabled(true);
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NameId item;
        if (data == null) {
            item = null;
        } else {
            item = (NameId) data.getParcelableExtra("ITEM");
        }
        if (requestCode != 105) {
            // -1 is Activity.RESULT_OK; a null data intent or a missing "ITEM" leaves the fields
            // unchanged.
            if (requestCode == 106 && resultCode == -1 && item != null) {
                getBinding().spinnerCondition.setValueWithClear(item);
                getViewModel().request.setConditionId(item.getId());
            }
        } else if (resultCode == -1 && item != null) {
            getBinding().spinnerLocation.setValueWithClear(item);
            getViewModel().request.setLocationId(item.getId());
        }
        // The save button is enabled after every result, even a cancelled one or an unknown
        // request code.
        getBinding().btnSave.setEnabled(true);
    }

}
