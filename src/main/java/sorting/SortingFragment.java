package sorting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import binding.SortBinding;

import bindings.SortingBinding;

import dorsato.DispatchClickListener;
import dorsato.ViewClickHandler;
import dorsato.handlers.PayloadClickListener;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.Sorting;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The sort sheet's content: newest first, cheapest first or dearest first. The caller sets the
 * current order and the callback in the static fields before showing it; a choice is handed to the
 * callback and closes the sheet. The result list shows it as SortDialog.
 */
public class SortingFragment extends Fragment {
    /**
     * Newest first: creation time, descending.
     */
    public static final Pair<Sorting, Direction> DEFAULT_SORTING = new Pair<>(Sorting.CREATED_AT, Direction.DESC);
    /** The default order under the name the option clicks read. */
    public static final qc.d_2<Sorting, Direction> defaultSort = new qc.d_2<>(Sorting.CREATED_AT, Direction.DESC);
    /**
     * This field is static, so the choice outlives the sheet, the next sheet opens with it
     * checked, and every instance shares it.
     */
    public static Pair<? extends Sorting, ? extends Direction> currentSort = DEFAULT_SORTING;
    /**
     * This may be null; applySorting then only stores the order and closes the sheet.
     */
    public static Function1 onSortSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_sorting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SortBinding binding = SortBinding.bind(view);
        SortingBinding sortingBinding = SortingBinding.bind(view);
        // PRICE with ASC checks the first option and PRICE with any other direction the second;
        // every non-price order checks the third.
        if (currentSort.getFirst() == Sorting.PRICE) {
            (currentSort.getSecond() == Direction.ASC ? binding.radioFirst : binding.radioSecond).setChecked(true);
        } else {
            binding.radioThird.setChecked(true);
        }
        // The numbers are the listeners' kinds, which select what each click does.
        binding.radioThird.setOnClickListener(new ViewClickHandler(3, binding, this));
        binding.radioSecond.setOnClickListener(new DispatchClickListener(4, binding, this));
        sortingBinding.thirdOption.setOnClickListener(new PayloadClickListener(7, sortingBinding, this));
    }

    /** Hands the chosen order to the caller and closes the sheet. */
    public final void applySorting(Sorting sorting, Direction direction) {
        // The order is stored before the callback runs, so the callback and the next sheet both
        // see the new order.
        currentSort = new Pair<>(sorting, direction);
        if (onSortSelected != null) {
            onSortSelected.invoke(currentSort);
        }
        // Closes the hosting sheet only when the parent is a DialogFragment such as
        // BottomSheetLauncher; shown any other way, it stays open.
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismiss();
        }
    }

    /** The name the option clicks give applySorting. */
    public final void applySort(Sorting sorting, Direction direction) {
        applySorting(sorting, direction);
    }
}
