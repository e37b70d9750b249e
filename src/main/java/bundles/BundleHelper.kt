package bundles

import android.os.Bundle

/** The name the app uses for androidx core's bundleOf. */
object BundleHelper {

    /**
     * JvmStatic lets Java call BundleHelper.bundleOf without going through INSTANCE.
     */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
