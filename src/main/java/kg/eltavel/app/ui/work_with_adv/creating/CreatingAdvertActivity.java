/*
 * Drives the advert-creation form, where picks come back to onActivityResult under request codes
 * 100 to 106 and each writes the returned NameId into both its spinner and the view model's
 * NewAdvert. Choosing a brand resets the dependent spinners, and choosing a product calls
 * refreshOptionalFields, which drops colour, storage or RAM choices missing from the current lists
 * and shows only the fields that have options. Storage and RAM picks share one spec-variant id
 * collection on the advert, so replacing either removes the old id first. Nearly every change ends
 * in showValidationErrors, which repaints error states only once formSubmitted is true.
 */
package kg.eltavel.app.ui.work_with_adv.creating;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import databinding.ActivityAdvertPublicationBinding;

import cd.i_2;
import cd.u;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.Condition;
import kg.eltavel.app.data.NameId;
import kg.eltavel.app.data.NameIdImpl;
import kg.eltavel.app.data.NewAdvert;
import kg.eltavel.app.data.Param;
import kg.eltavel.app.data.ParamType;
import kg.eltavel.app.ui.condition.ConditionsActivity;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;

import app.ui.base.EventDispatcher;
import lambdas.IndexedObserver;

import advertcreation.ActionClickListener;
import advertcreation.ColorClearListener;
import app.ui.advert.CreatingAdvertViewModel;
import advertcreation.PickerClickListener;
import advertcreation.ProductClearListener;
import advertcreation.RamClearListener;
import advertcreation.StorageClearListener;

import clicks.SubmitClickListener;

import extensions.ViewExtensions;

import kotlin.text.StringsKt;

import advert.publication.AdvertPublicationActivity;

import androidx.core.content.ContextCompat;

/**
 * Screen for creating and publishing a new advertisement.
 */
public final class CreatingAdvertActivity extends AdvertPublicationActivity<CreatingAdvertViewModel> {

    /**
     * PLACEHOLDER and PLACEHOLDER_ID are both initialised from this value, so all three are 0 and
     * change together.
     */
    public static final int STABILITY = 0;

    /** The names the listeners and the event dispatcher read {@link #STABILITY} by. */
    public static final int PLACEHOLDER = STABILITY;
    public static final int PLACEHOLDER_ID = STABILITY;

    /** When true, the validation state of the form is refreshed on every change. */
    public boolean formSubmitted;

    public CreatingAdvertActivity() {
        // Every getViewModel() result in this class is cast to this same CreatingAdvertViewModel
        // class.
        super(u.a(CreatingAdvertViewModel.class));
    }

    @Override
    public final void setupListeners() {
        // The base setup runs first, so the submit button's click listener set below replaces any
        // the base gave it.
        super.setupListeners();

        ActivityAdvertPublicationBinding binding = (ActivityAdvertPublicationBinding) getBinding();
        binding.productSpinner.setOnClearClick(new ProductClearListener(this));
        binding.colorSpinner.setOnClearClick(new ColorClearListener(this));
        binding.storageSpinner.setOnClearClick(new StorageClearListener(this));
        binding.ramSpinner.setOnClearClick(new RamClearListener(this));

        binding.btnSubmit.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void observeEvents() {
        super.observeEvents();
        ((CreatingAdvertViewModel) getViewModel()).updates.e(this, new IndexedObserver(6, this));
        ((CreatingAdvertViewModel) getViewModel()).events.e(this, new EventDispatcher(5, this));
    }

    @Override
    public final void onBrandSelected(Brand brand) {
        String str;
        if (brand == null) {
            str = null;
        } else {
            str = brand.getId();
        }

        // A null brand or one with an empty id means nothing usable was chosen, so the brand
        // search opens under request code 100 over the dictionary's brands; its answer is handled
        // in onActivityResult.
        if (str == null || str.length() == 0) {
            openParamSearch(
                    100,
                    R.string.select_brand,
                    ((CreatingAdvertViewModel) getViewModel()).getDictionary().getBrands()
            );
        } else {
            // Product, colour, storage and RAM spinners lose their shown values and click
            // handlers, and are revalidated, before the view model gets the new brand.
            resetSpinners();
            ((CreatingAdvertViewModel) getViewModel()).selectBrand(brand);
        }
    }

    @Override
    public final void onDataLoaded() {
        Activity activity = this.activity;
        Condition[] conditions = ((CreatingAdvertViewModel) getViewModel()).conditions;
        Intent intent = new Intent(activity, ConditionsActivity.class);
        // Passes the view model's conditions array as the ITEMS extra and waits for a result under
        // 106, which onActivityResult stores as the advert's condition id.
        intent.putExtra("ITEMS", (Parcelable[]) conditions);
        activity.startActivityForResult(intent, 106);
    }

    @Override
    public final void setLoading(boolean isNew) {
        // Returns at once when the advert already has this flag, so repeated calls with the same
        // value do not wipe the form; only a real change resets it.
        if (((CreatingAdvertViewModel) getViewModel()).advert.isNew() == isNew) {
            return;
        }
        ((CreatingAdvertViewModel) getViewModel()).advert.setNew(isNew);

        // On a change, the advert's condition id is cleared through onSubmitClick, every
        // brand-dependent spinner and the view model's brand are reset, and the brand spinner's
        // shown value is cleared.
        onSubmitClick();
        resetSpinners();
        ((CreatingAdvertViewModel) getViewModel()).selectBrand(null);

        ActivityAdvertPublicationBinding binding = (ActivityAdvertPublicationBinding) getBinding();
        binding.brandSpinner.clear();

        // Condition and photos are hidden for new items
        PseudoSpinner conditionSpinner = binding.conditionSpinner;
        conditionSpinner.resetToPlaceholder();
        // Example: switching to true hides the condition spinner and the photos block; switching
        // back to false shows them again, with the condition spinner back at its placeholder.
        ViewExtensions.setVisible(conditionSpinner, !isNew);

        ViewExtensions.setVisible(binding.llPhotos, !isNew);

        showValidationErrors();
    }

    @Override
    public final void onSubmitClick() {
        ((CreatingAdvertViewModel) getViewModel()).advert.setConditionId("");
        showValidationErrors();
    }

    @Override
    public final void onSuccess() {
        ((CreatingAdvertViewModel) getViewModel()).advert.setLocationId("");
        showValidationErrors();
    }

    @Override
    public final void onError() {
        // Opens the location search under request code 105 over the view model's locations; case
        // 105 in onActivityResult stores the choice.
        openParamSearch(
                105,
                R.string.select_location,
                ((CreatingAdvertViewModel) getViewModel()).locations
        );
    }

    @Override
    public final void onTextDebounced() {
        NewAdvert advert = ((CreatingAdvertViewModel) getViewModel()).advert;

        String valueOrNull = ((ActivityAdvertPublicationBinding) getBinding()).priceEdit.getString();
        // An empty field gives null and is stored as a price of 0, as is text that is not an
        // integer or is beyond int range.
        int price = 0;
        if (valueOrNull != null) {
            Integer parsed = StringsKt.toIntOrNull(valueOrNull);
            price = parsed == null ? 0 : parsed;
        }
        // Example: "2500" stores 2500, while "25.5" stores 0.
        advert.setPrice(price);
        showValidationErrors();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        NameId item = null;
        // The base handler runs first for every request code; ITEM is read only when an intent
        // came back, so a picker that returns no intent leaves item null.
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            item = (NameId) intent.getParcelableExtra("ITEM");
        }
        switch (requestCode) {
            case 100:
                // Here -1 is Activity.RESULT_OK; for the brand, a cancel or missing item clears
                // the brand spinner, while every other case simply leaves its field as it was.
                if (resultCode != -1 || item == null) {
                    ((ActivityAdvertPublicationBinding) getBinding()).brandSpinner.clear();
                } else {
                    ((ActivityAdvertPublicationBinding) getBinding()).brandSpinner.selectBrand(item);
                    // As in onBrandSelected, the dependent spinners are reset before the view
                    // model is given the brand.
                    resetSpinners();
                    ((CreatingAdvertViewModel) getViewModel()).selectBrand(item);
                    showValidationErrors();
                }
                break;
            case 101:
                if (resultCode == -1 && item != null) {
                    ((ActivityAdvertPublicationBinding) getBinding()).productSpinner.setValueWithClear(item);
                    ((CreatingAdvertViewModel) getViewModel()).advert.setProductId(item.getId());

                    // After the product id changes, the colour, storage and RAM choices are
                    // checked against the view model's current lists, and those spinners are shown
                    // or hidden to match.
                    refreshOptionalFields();
                }
                break;
            case 102:
                if (resultCode == -1 && item != null) {
                    ((ActivityAdvertPublicationBinding) getBinding()).colorSpinner.setValueWithClear(item);
                    ((CreatingAdvertViewModel) getViewModel()).advert.setColorId(item.getId());
                }
                break;
            case 103:
                if (resultCode == -1 && item != null) {
                    PseudoSpinner storageSpinner = ((ActivityAdvertPublicationBinding) getBinding()).storageSpinner;
                    // Storage and RAM ids share one collection, so the previously shown storage id
                    // is removed before the new one is added. Example: ids s1 and r1 with a new
                    // pick s2 leave r1 and s2; re-picking s1 removes it and adds it back, so it is
                    // not duplicated.
                    NameId current = storageSpinner.getCurrentValue();
                    if (current != null) {
                        ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().remove(current.getId());
                    }
                    storageSpinner.setValueWithClear(item);
                    ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().add(item.getId());
                }
                break;
            case 104:
                if (resultCode == -1 && item != null) {
                    PseudoSpinner ramSpinner = ((ActivityAdvertPublicationBinding) getBinding()).ramSpinner;
                    // Same replace step as for storage, limited to the id the RAM spinner shows,
                    // so the storage id stays.
                    NameId current = ramSpinner.getCurrentValue();
                    if (current != null) {
                        ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().remove(current.getId());
                    }
                    ramSpinner.setValueWithClear(item);
                    ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().add(item.getId());
                }
                break;
            case 105:
                if (resultCode == -1 && item != null) {
                    ((ActivityAdvertPublicationBinding) getBinding()).locationSpinner.setValueWithClear(item);
                    ((CreatingAdvertViewModel) getViewModel()).advert.setLocationId(item.getId());
                }
                break;
            case 106:
                if (resultCode == -1 && item != null) {
                    ((ActivityAdvertPublicationBinding) getBinding()).conditionSpinner.setValueWithClear(item);
                    ((CreatingAdvertViewModel) getViewModel()).advert.setConditionId(item.getId());
                }
                break;
            default:
                break;
        }
        // Runs after every request code, including unknown ones and cancels, so a successful brand
        // pick is validated twice.
        showValidationErrors();
    }

    /**
     * Removes the shown RAM id from the advert and revalidates but leaves the spinner's display
     * alone; refreshOptionalFields resets the spinner right after calling this.
     */
    public final void clearRamSelection() {
        NameId current = ((ActivityAdvertPublicationBinding) getBinding()).ramSpinner.getCurrentValue();
        if (current != null) {
            ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().remove(current.getId());
        }
        showValidationErrors();
    }

    public final void refreshOptionalFields() {
        ActivityAdvertPublicationBinding binding = (ActivityAdvertPublicationBinding) getBinding();

        // The click handlers that resetSpinners removes from product, colour, storage and RAM are
        // reinstalled here.
        binding.productSpinner.setOnClickListener(new PickerClickListener(this, 0));

        List<NameIdImpl> allColors = ((CreatingAdvertViewModel) getViewModel()).getColors();
        // A colour id is kept only if it appears in the current colour list. Example: a stored id
        // c7 against colours c1 and c2 is cleared and its spinner reset; with an empty list any
        // stored colour is cleared, and the spinner is then hidden.
        if (((CreatingAdvertViewModel) getViewModel()).advert.getColorId().length() > 0) {
            boolean colorFound = false;
            if (!allColors.isEmpty()) {
                Iterator<NameIdImpl> it = allColors.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (i_2.a(it.next().getId(), ((CreatingAdvertViewModel) getViewModel()).advert.getColorId())) {
                        colorFound = true;
                        break;
                    }
                }
            }
            if (!colorFound) {
                ((CreatingAdvertViewModel) getViewModel()).advert.setColorId("");
                ((ActivityAdvertPublicationBinding) getBinding()).colorSpinner.resetToPlaceholder();
            }
        }

        PseudoSpinner colorSpinner = binding.colorSpinner;
        ViewExtensions.setVisible(colorSpinner, !allColors.isEmpty());
        colorSpinner.setOnClickListener(new ActionClickListener(this, 0));

        List<Param> storageParams = ((CreatingAdvertViewModel) getViewModel()).getParams(ParamType.STORAGE);
        // The storage check runs only when some spec-variant id is stored, and looks for any
        // storage param id among those ids. Example: ids s1 and r1 against storage params s2 and
        // s3 find no match, so the shown storage id is removed.
        if (!((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().isEmpty()){
            boolean isS = false;
            if (!storageParams.isEmpty()) {
                Iterator isStorage = storageParams.iterator();
                while (true){
                    if (!isStorage.hasNext()){
                        break;
                    }
                    Param s = (Param)isStorage.next();
                    Iterator<String> variants = ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().iterator();
                    while (true){
                        if (!variants.hasNext()){
                            break;
                        }

                        if (i_2.a(s.getId(), (String)variants.next())){
                            isS = true;
                            break;
                        }

                    }
                    if (isS) {
                        break;
                    }
                }
            }
            if (!isS) { // if the selected storage position is invalid, clear it
                // Only the id the storage spinner currently shows is removed; any RAM id stays.
                NameId current = ((ActivityAdvertPublicationBinding) getBinding()).storageSpinner.getCurrentValue();
                if (current != null) {
                    ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().remove(current.getId());
                }
                showValidationErrors();

                ((ActivityAdvertPublicationBinding) getBinding()).storageSpinner.resetToPlaceholder();
            }
        }


        PseudoSpinner storageSpinner = binding.storageSpinner;
        // Visibility is set after the check, so with no storage params the spinner is hidden even
        // when nothing was cleared.
        ViewExtensions.setVisible(storageSpinner, !storageParams.isEmpty());
        storageSpinner.setOnClickListener(new SubmitClickListener(17, this));

        List<Param> ramParams = ((CreatingAdvertViewModel) getViewModel()).getParams(ParamType.RAM);
        // This emptiness test reads the ids left after the storage step: if that step removed the
        // only id, for example s1, the RAM check is skipped and the RAM spinner keeps its display.
        if (!((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().isEmpty()){
            boolean isS = false;
            if (!ramParams.isEmpty()) {
                Iterator isStorage = ramParams.iterator();
                while (true){
                    if (!isStorage.hasNext()){
                        break;
                    }
                    Param r = (Param)isStorage.next();
                    Iterator<String> variants = ((CreatingAdvertViewModel) getViewModel()).advert.getSpecVariantIds().iterator();
                    while (true){
                        if (!variants.hasNext()){
                            break;
                        }

                        if (i_2.a(r.getId(), (String)variants.next())){
                            isS = true;
                            break;
                        }

                    }
                    if (isS) {
                        break;
                    }
                }
            }
            if (!isS) { // if the selected ram position is invalid, clear it
                clearRamSelection();
                ((ActivityAdvertPublicationBinding) getBinding()).ramSpinner.resetToPlaceholder();
            }
        }


        PseudoSpinner ramSpinner = binding.ramSpinner;
        ViewExtensions.setVisible(ramSpinner, !ramParams.isEmpty());
        ramSpinner.setOnClickListener(new PickerClickListener(this, 1));
    }

    /**
     * Only the four brand-dependent spinners' display and click handlers are reset; the advert's
     * ids are not touched here, and the brand and location spinners are left alone.
     */
    public final void resetSpinners() {
        ActivityAdvertPublicationBinding binding = (ActivityAdvertPublicationBinding) this.getBinding();

        PseudoSpinner productSpinner = binding.productSpinner;
        productSpinner.resetToPlaceholder();
        productSpinner.setOnClickListener(null);

        PseudoSpinner colorSpinner = binding.colorSpinner;
        colorSpinner.resetToPlaceholder();
        colorSpinner.setOnClickListener(null);

        PseudoSpinner storageSpinner = binding.storageSpinner;
        storageSpinner.resetToPlaceholder();
        storageSpinner.setOnClickListener(null);

        PseudoSpinner ramSpinner = binding.ramSpinner;
        ramSpinner.resetToPlaceholder();
        ramSpinner.setOnClickListener(null);

        showValidationErrors();
    }

    /**
     * Refreshes the validation state of the form fields; does nothing until {@link #formSubmitted} is set.
     */
    public final void showValidationErrors() {
        if (!formSubmitted) {
            return;
        }

        // The backgrounds of product, colour, storage, RAM and location are all reset before any
        // showErrorIfEmpty call, so a field filled since the last pass loses its earlier error
        // look; the brand and condition spinners are not part of this pass.
        ActivityAdvertPublicationBinding binding = (ActivityAdvertPublicationBinding) getBinding();

        // Reset all spinner backgrounds
        binding.productSpinner.resetBackground();
        binding.colorSpinner.resetBackground();
        binding.storageSpinner.resetBackground();
        binding.ramSpinner.resetBackground();
        binding.locationSpinner.resetBackground();
        binding.productSpinner.showErrorIfEmpty();
        binding.colorSpinner.showErrorIfEmpty();
        binding.storageSpinner.showErrorIfEmpty();
        binding.ramSpinner.showErrorIfEmpty();
        binding.locationSpinner.showErrorIfEmpty();

        TextView tvInvalidAdvError = binding.tvInvalidAdvError;
        // The invalid-advert message shows only while the form is incomplete.
        ViewExtensions.setVisible(tvInvalidAdvError, !((CreatingAdvertViewModel) getViewModel()).isComplete());
        // The price field's background and the hint colour are restored to their default look on
        // every pass, whatever the price value.
        binding.priceEdit.setBackgroundResource(R.drawable.rounded_textview_background);
        binding.tvValidationHint.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
    }
}
