package sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kg.eltavel.app.R;

/**
 * A bottom sheet that shows the given fragment as its content. The app builds it through the
 * constructor with default arguments (fragment, theme, mask): a theme of 0 keeps the sheet's own
 * theme, and the last parameter, which every caller leaves at its default, is not kept.
 */
public final class BottomSheetLauncher<F extends Fragment> extends BottomSheetDialogFragment {
    public final F fragment;
    public final int theme;

    public BottomSheetLauncher(F fragment, int theme, int defaults) {
        this.fragment = fragment;
        this.theme = theme;
    }

    @Override
    public int getTheme() {
        // A theme of 0 falls back to the dialog's own theme.
        return theme != 0 ? theme : super.getTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain container whose id is the slot the child fragment is placed into.
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.sheet_content);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager restores the earlier child into the slot, so adding
        // only when the slot is empty avoids a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.sheet_content) == null) {
            // commitNow puts the content in place during this call instead of on a later frame.
            getChildFragmentManager().beginTransaction().replace(R.id.sheet_content, fragment).commitNow();
        }
    }

    /** show */
    public final void g0(FragmentManager manager, String tag) {
        // g0 is another name for show.
        show(manager, tag);
    }
}
