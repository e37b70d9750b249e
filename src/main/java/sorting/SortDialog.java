package sorting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.Sorting;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The sort sheet's content: newest first, cheapest first or dearest first. The caller sets the
 * current order and the callback in the static fields before showing it; a choice is handed to the
 * callback and closes the sheet.
 */
public final class SortDialog extends Fragment {
    public static final Pair<Sorting, Direction> DEFAULT_SORTING = new Pair<>(Sorting.CREATED_AT, Direction.DESC);
    public static Pair<? extends Sorting, ? extends Direction> currentSort = DEFAULT_SORTING;
    public static Function1 onSortSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_sorting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup group = view.findViewById(R.id.rg_sorting);
        if (currentSort.getFirst() == Sorting.PRICE) {
            group.check(currentSort.getSecond() == Direction.ASC ? R.id.rb_price_asc : R.id.rb_price_desc);
        } else {
            group.check(R.id.rb_newest);
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_price_asc) {
                applySorting(Sorting.PRICE, Direction.ASC);
            } else if (checkedId == R.id.rb_price_desc) {
                applySorting(Sorting.PRICE, Direction.DESC);
            } else if (checkedId == R.id.rb_newest) {
                applySorting(Sorting.CREATED_AT, Direction.DESC);
            }
        });
    }

    /** Hands the chosen order to the caller and closes the sheet. */
    public final void applySorting(Sorting sorting, Direction direction) {
        currentSort = new Pair<>(sorting, direction);
        if (onSortSelected != null) {
            onSortSelected.invoke(currentSort);
        }
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismiss();
        }
    }
}
