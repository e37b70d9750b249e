package app.util

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.AccountConstants
import analytics.IdentityProvider
import coroutines.Symbol
import imageformat.ImageFormat
import kg.eltavel.app.R
import koin.component.KoinComponentHost
import koin.context.LiveDataExtensions
import koin.core.Koin
import koin.definition.SingleFactoryDefinition
import koin.factory.ScopedFactory
import koin.factory.SingleFactory
import koin.parameter.ParametersHolder
import koin.qualifier.Qualifier
import koin.viewmodel.Owner
import koin.viewmodel.ViewModelParameters
import mapping.VersionProvider
import measurement.MeasurementFlags
import provider.MapProvider
import java.lang.reflect.Array as JavaArray
import java.util.TreeMap
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
object AppUtils : IdentityProvider, MapProvider, VersionProvider {

    val jpegFormat: ImageFormat = ImageFormat("JPEG");

    val pngFormat: ImageFormat = ImageFormat("PNG");

    val gifFormat: ImageFormat = ImageFormat("GIF");

    val bmpFormat: ImageFormat = ImageFormat("BMP");

    val icoFormat: ImageFormat = ImageFormat("ICO");

    val webpSimpleFormat: ImageFormat = ImageFormat("WEBP_SIMPLE");

    val webpLosslessFormat: ImageFormat = ImageFormat("WEBP_LOSSLESS");

    val webpExtendedFormat: ImageFormat = ImageFormat("WEBP_EXTENDED");

    val webpExtendedWithAlphaFormat: ImageFormat = ImageFormat("WEBP_EXTENDED_WITH_ALPHA");

    val webpAnimatedFormat: ImageFormat = ImageFormat("WEBP_ANIMATED");

    val heifFormat: ImageFormat = ImageFormat("HEIF");

    val dngFormat: ImageFormat = ImageFormat("DNG");

    val EMPTY_ARRAY: Array<Any?> = arrayOf();

    fun <T : ViewModel> Koin.getViewModel(
        qualifier: Qualifier?,
        extras: (() -> Bundle)?,
        owner: () -> Owner,
        clazz: KClass<T>,
        parameters: (() -> ParametersHolder)?,
    ): T {
        // Resolves from the root scope; the store and factory come from the owner, invoked once
        // per call.
        val scope = scopeOwner.rootScope()
        val storeOwner = owner()
        val bundle = extras?.invoke() ?: Bundle()
        val vmParams = ViewModelParameters(clazz, qualifier, parameters, bundle, storeOwner.store, storeOwner.factory)
        with(vmParams) {
            val provider = ViewModelProvider(store, if (factory != null) ScopedFactory(scope, this) else SingleFactory(scope, this))
            // A qualifier is used as the provider key, so differently qualified instances of the
            // same class are kept separately in the store.
            return if (this.qualifier != null) provider[this.qualifier.toString(), this.clazz.java] else provider[this.clazz.java]
        }
    }

    val reservedUserPropertyNames: Array<String> = arrayOf(
        "firebase_last_notification", "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id", "last_advertising_id_reset",
        "first_open_after_install", "lifetime_user_engagement",
        "session_user_engagement", "non_personalized_ads",
        "ga_session_number", "ga_session_id", "last_gclid",
        "session_number", "session_id"
    );

    /**
     * Entries are not unique: "_sno" and "_sid" appear twice.
     */
    val reservedParamNames: Array<String> = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi",
        "_lte", "_se", "_npa", "_sno", "_sid",
        "_lgclid", "_sno", "_sid"
    );

    val noValue = Symbol("NO_VALUE");

    val titleValueAttrs = intArrayOf(R.attr.title, R.attr.value);
    val titleValueAttrsCopy = intArrayOf(R.attr.title, R.attr.value);

    val rippleButtonAttrs = intArrayOf(
        R.attr.rb_color,
        R.attr.rb_delay,
        R.attr.rb_duration,
        R.attr.rb_radius,
        R.attr.rb_rippleAmount,
        R.attr.rb_scale,
        R.attr.rb_strokeWidth,
        R.attr.rb_type
    );

    val titleAttrs = intArrayOf(R.attr.title);

    val zoomableImageAttrs = intArrayOf(
        R.attr.zoomage_animateOnReset,
        R.attr.zoomage_autoCenter,
        R.attr.zoomage_autoResetMode,
        R.attr.zoomage_doubleTapToZoom,
        R.attr.zoomage_doubleTapToZoomScaleFactor,
        R.attr.zoomage_maxScale,
        R.attr.zoomage_minScale,
        R.attr.zoomage_restrictBounds,
        R.attr.zoomage_translatable,
        R.attr.zoomage_zoomable,
    );

    override fun convert(i: Int): Int {
        return i
    }

    override fun create(): Any {
        return TreeMap<Any, Any>()
    }

    fun SingleFactoryDefinition.markAsViewModel() {
        this.options.value["isViewModel"] = true
    }

    override fun get(): Any {
        AccountConstants.accounts
        // Reading AccountConstants.accounts forces it to initialise before the flag value is read;
        // the long value is narrowed to Int.
        return MeasurementFlags.instance.get().longValue().toInt()
    }

    fun ComponentCallbacks.getKoin(): Koin {
        return if (this is KoinComponentHost) {
            koin
        } else {
            // Falls back to the globally registered Koin instance and fails with a clear error if
            // none has been started.
            LiveDataExtensions.koinInstance ?: error("KoinApplication has not been started")
        }
    }

    /**
     * Only the four still WEBP variants count; webpAnimatedFormat is not included.
     */
    fun isWebpFormat(format: ImageFormat): Boolean {
        return format == webpSimpleFormat ||
                format == webpLosslessFormat ||
                format == webpExtendedFormat ||
                format == webpExtendedWithAlphaFormat
    }

    /**
     * Copies the elements the iterator actually yields, not just size() of them. An empty
     * collection returns the shared EMPTY_ARRAY rather than a new array.
     */
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY

        val it = collection.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY

        var i = 0;
        var copy = arrayOfNulls<Any?>(size);
        while (true) {
            copy[i++] = it.next()
            if (i >= copy.size) {
                val oldSize = copy.size
                if (it.hasNext()) {
                    // the collection yields more elements than its size reported: grow by half
                    val newSize = (oldSize * 3 + 1).ushr(1)
                    // Growth is (old*3+1)>>>1, e.g. 10 becomes 15. If that overflows to a value
                    // not above i, the capacity is pinned at Int.MAX_VALUE-2, and once i reaches
                    // that limit OutOfMemoryError is thrown.
                    copy = copy.copyOf(if (newSize <= i) { if (i >= (Int.MAX_VALUE - 2)) { throw OutOfMemoryError() } else (Int.MAX_VALUE - 2) } else newSize)
                } else {
                    return copy;
                }
            } else if (!it.hasNext()) {
                // Fewer elements were yielded than size reported, so the result is trimmed to the
                // count actually read.
                return copy.copyOf(i);
            }

        }
    }

    /**
     * Fills the caller's array when it is large enough, otherwise a new array of the same
     * component type. When the caller's array has room left over, the slot after the last element
     * is set to null.
     */
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                // An empty source still nulls slot 0 so the caller can see that nothing was
                // written.
                array[0] = null;
            }
            return array;
        }

        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null;
            }
            return array;
        }

        var i = 0;
        // The reflective newInstance keeps the runtime component type of the given array, so the
        // result can be cast back to the caller's element type.
        var r = if (size <= array.size) array else JavaArray.newInstance(array.javaClass.componentType, size) as Array<Any?>;
        while (true) {
            r[i++] = it.next()
            if (i >= r.size) {
                val oldSize = r.size
                if (it.hasNext()) {
                    val newSize = (oldSize * 3 + 1).ushr(1)
                    r = r.copyOf(
                        if (newSize <= i) {
                            if (i >= (Int.MAX_VALUE - 2)) {
                                throw OutOfMemoryError()
                            } else {
                                (Int.MAX_VALUE - 2)
                            }
                        } else newSize
                    )
                } else {
                    return r;
                }
            } else if (!it.hasNext()) {
                // A freshly allocated array is trimmed to i. The caller's own array is never
                // reallocated here; position i is nulled to mark the end.
                if (r !== array) {
                    return r.copyOf(i);
                } else {
                    array[i] = null;
                    return array;
                }
            }
        }
    }
}
