package w5;

import android.os.Bundle;

import androidx.core.os.BundleKt;

/** The obfuscated name of androidx.core.os.BundleKt (bundleOf for the detail sheets' arguments) and of the lifecycleScope extension. */
public final class a_2 {
    private a_2() {
    }

    /** bundleOf */
    @SafeVarargs
    public static Bundle e(qc.d_2<String, ?>... pairs) {
        // Each pair is copied into a kotlin.Pair, the type bundleOf takes; no pairs give an empty
        // Bundle.
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(real);
    }

    /** lifecycleScope, which the same merged class carries. */
    public static androidx.lifecycle.LifecycleCoroutineScope n(androidx.lifecycle.LifecycleOwner owner) {
        // The scope is cancelled when the owner is destroyed.
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
