package d;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** The obfuscated name of androidx.appcompat.app.AppCompatActivity. */
public class h_2 extends AppCompatActivity {

    /** getSupportFragmentManager */
    public final FragmentManager G() {
        return getSupportFragmentManager();
    }
}
