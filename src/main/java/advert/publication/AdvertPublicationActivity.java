package advert.publication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseViewModelActivity;
import app.ui.base.EventDispatcher;
import databinding.ActivityAdvertPublicationBinding;
import dorsato.DispatchClickListener;
import dorsato.handlers.MultiClickListener;
import dorsato.handlers.PayloadClickListener;
import kg.eltavel.app.R;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.DevicePhoto;
import kg.eltavel.app.data.NameId;
import kg.eltavel.app.ui.search_param.ParamSearchActivity;
import kotlin.Unit;
import kotlin.reflect.KClass;
import photos.PhotoAdapter;

/**
 * What the create and edit screens share: the form (activity_advert_publication), the brand row,
 * the new/used switch, the condition and location pickers, the photo list with the image picker,
 * the debounced price and description, and the created/edited messages. The hooks keep the names
 * the screens give them: onDataLoaded opens the condition picker, onError the location picker,
 * onSubmitClick and onSuccess clear (create) or fill (edit) the condition and the location, and
 * setLoading switches between new (true) and used (false).
 */
public abstract class AdvertPublicationActivity<VM extends AdvertPublicationViewModel>
        extends BaseViewModelActivity<ActivityAdvertPublicationBinding, VM>
        implements PhotoAdapter.PhotoListener {

    public static final int NO_REQUEST = 0;

    /** The request code of the image picker. */
    public static final int PICK_PHOTO = 107;

    /** How long the price and description wait after the last keystroke. */
    public static final long DEBOUNCE_MS = 500;

    /**
     * The same object as this, for code that wants an Activity field.
     */
    public final Activity activity = this;
    public final PhotoAdapter photoAdapter = new PhotoAdapter(this);

    /**
     * Bound to the main looper, so onTextDebounced runs on the UI thread.
     */
    private final Handler debounceHandler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so removeCallbacks can find the pending post. A fresh method
     * reference each time would never cancel the earlier one.
     */
    private final Runnable debouncedText = this::onTextDebounced;

    public AdvertPublicationActivity(KClass<VM> viewModelClass) {
        super(viewModelClass);
    }

    @Override
    public ActivityAdvertPublicationBinding createBinding() {
        return ActivityAdvertPublicationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs before the toolbar, the segment and the photo list are set up. The create screen's
        // version does nothing.
        loadAdvert();
        ActivityAdvertPublicationBinding binding = getBinding();
        binding.appToolbar.setupWithTitle(this, getString(getTitleRes()));
        binding.segmentState.binding.btnLeft.setText(R.string.publish_new);
        binding.segmentState.binding.btnRight.setText(R.string.publish_used);
        // The form opens on the left (new) button.
        binding.segmentState.selectLeft();
        binding.rvPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPhotos.setAdapter(photoAdapter);
        // Until this finishes, conditions and locations are empty, and the pickers would offer
        // nothing.
        getViewModel().loadParams();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        ActivityAdvertPublicationBinding binding = getBinding();

        binding.brandGroup.setWithAdditional(true);
        // With no stored base filter, getFilterInfo gives a default BaseFilterInfo, never null, so
        // setup always gets a list.
        binding.brandGroup.setup(new ArrayList<>(getViewModel().getFilterInfo().getSortedBrands()));
        binding.brandGroup.setOnClick(brand -> {
            onBrandSelected(brand);
            return Unit.INSTANCE;
        });

        bd.l<Integer, Unit> onSegment = index -> {
            // Index 0 is the left (new) button. Any other index means used, so setLoading gets
            // false.
            setLoading(index == 0);
            return Unit.INSTANCE;
        };
        binding.segmentState.binding.btnLeft.setOnClickListener(new PayloadClickListener(5, binding.segmentState, onSegment));
        binding.segmentState.binding.btnRight.setOnClickListener(new DispatchClickListener(3, binding.segmentState, onSegment));

        binding.spinnerCondition.setOnClickListener(new MultiClickListener(6, this));
        // The spinner is reset first, then onSubmitClick runs. On the create screen that clears
        // the condition itself.
        binding.spinnerCondition.setOnClearClick(() -> {
            binding.spinnerCondition.resetToPlaceholder();
            onSubmitClick();
            return Unit.INSTANCE;
        });
        // onError opens the location picker (request code 105), as the hook names in the class
        // comment say.
        binding.spinnerLocation.setOnClickListener(v -> onError());
        binding.spinnerLocation.setOnClearClick(() -> {
            binding.spinnerLocation.resetToPlaceholder();
            onSuccess();
            return Unit.INSTANCE;
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pending run is removed before a new one is posted. Only a pause of
                // DEBOUNCE_MS fires: keystrokes at 0, 200 and 400 ms give one call at 900 ms.
                debounceHandler.removeCallbacks(debouncedText);
                debounceHandler.postDelayed(debouncedText, DEBOUNCE_MS);
            }
        };
        // Price and description share one watcher and one Runnable. A change in either field
        // restarts the same timer.
        binding.etPrice.addTextChangedListener(watcher);
        binding.etDescription.addTextChangedListener(watcher);
    }

    @Override
    public void observeEvents() {
        super.observeEvents();
        getViewModel().events.e(this, new EventDispatcher(4, this));
    }

    @Override
    public void onDestroy() {
        // A post still pending is dropped, so onTextDebounced never runs after the screen is
        // destroyed.
        debounceHandler.removeCallbacks(debouncedText);
        super.onDestroy();
    }

    /** The toolbar title. */
    public int getTitleRes() {
        return R.string.publish_title;
    }

    /** Reads the advert the screen opens with; the create screen has none. */
    public void loadAdvert() {
    }

    /** A brand of the brand row was tapped; "other" has an empty id. */
    public abstract void onBrandSelected(Brand brand);

    /** Opens the condition picker (request code 106). */
    public abstract void onDataLoaded();

    /** Switches the form between a new (true) and a used (false) phone. */
    public abstract void setLoading(boolean isNew);

    /** The condition was cleared (create) or is filled from the advert (edit). */
    public abstract void onSubmitClick();

    /** The location was cleared (create) or is filled from the advert (edit). */
    public abstract void onSuccess();

    /** Opens the location picker (request code 105). */
    public abstract void onError();

    /** The price or the description changed and the typing paused. */
    public abstract void onTextDebounced();

    /**
     * Does nothing unless a screen overrides it. It runs after the adapter has the photo.
     */
    public void onPhotoAdded(DevicePhoto devicePhoto) {
    }

    /**
     * Does nothing unless a screen overrides it. It runs after the adapter has dropped the photo.
     */
    public void onPhotoRemoved(DevicePhoto devicePhoto) {
    }

    /** The photos the form shows, in order. */
    public final List<DevicePhoto> getPhotos() {
        return photoAdapter.getPhotos();
    }

    /** Opens the search picker over [items]; its choice comes back to onActivityResult under "ITEM". */
    public final void openParamSearch(int requestCode, int titleRes, List<? extends NameId> items) {
        Intent intent = new Intent(this, ParamSearchActivity.class);
        // Each item must be Parcelable. Any other item makes toArray throw ArrayStoreException.
        intent.putExtra("ITEMS", items.toArray(new Parcelable[0]));
        intent.putExtra("TITLE", getString(titleRes));
        startActivityForResult(intent, requestCode);
    }

    /** The name the edit screen uses for {@link #openParamSearch}. */
    public final void openSelection(int requestCode, int titleRes, List<? extends NameId> items) {
        openParamSearch(requestCode, titleRes, items);
    }

    /** A tapped photo leaves the form. */
    @Override
    public void onPhotoClick(DevicePhoto photo) {
        // The adapter drops the photo before the hook hears of it.
        photoAdapter.removePhoto(photo);
        onPhotoRemoved(photo);
    }

    @Override
    public void onAddPhotoClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful image pick that carries a URI goes on. Every other result stops after
        // the super call.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || intent == null || intent.getData() == null) {
            return;
        }
        String fileUri = copyToCache(intent.getData());
        // A null result means the image could not be read, and nothing is added.
        if (fileUri != null) {
            DevicePhoto photo = new DevicePhoto(fileUri);
            photoAdapter.addPhoto(photo);
            onPhotoAdded(photo);
        }
    }

    /**
     * The upload reads a file, so a picked image (file: or content:) is copied into the cache and
     * its file: URI kept; null when it cannot be read.
     */
    private String copyToCache(Uri uri) {
        // A file: URI can be read as it is, so it is kept without a copy.
        if ("file".equals(uri.getScheme())) {
            return uri.toString();
        }
        // nanoTime in the name gives each pick its own file, so two picks never overwrite each
        // other.
        File file = new File(getCacheDir(), "advert_photo_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider may return null. Then no URI is returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes actually read are written. The last chunk is usually shorter than
            // 8192.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (java.io.IOException e) {
            // On a read or write failure the user sees the exception's message, and no photo is
            // added.
            showMessage(e.getMessage());
            return null;
        }
        return Uri.fromFile(file).toString();
    }
}
