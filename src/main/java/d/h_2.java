package d;

import compat.CompatActivity;
import androidx.fragment.app.FragmentManager;

/** The obfuscated name of androidx.appcompat.app.AppCompatActivity (whose invented name is CompatActivity). */
public class h_2 extends CompatActivity {

    /** getSupportFragmentManager */
    public final FragmentManager G() {
        // Returns the support manager, which holds androidx fragments, not the platform manager.
        return getSupportFragmentManager();
    }
}
