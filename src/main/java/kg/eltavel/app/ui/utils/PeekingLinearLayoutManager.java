/*
 * Gives each item of a linear list a fixed share of the list's inner size along one axis, so the
 * items beside it stay partly in view. Each of the three layout-params factories, r, s and t,
 * builds its params object and passes it through applyPeekSize before returning it, so every
 * params object handed out here carries the sized dimension.
 */
package kg.eltavel.app.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h0.a0_2;
import h0.l0_2;

import java.util.WeakHashMap;

/**
 * A [LinearLayoutManager] that sizes each item to a fraction of the available space,
 * so that the neighbouring items stay partly visible.
 */
public final class PeekingLinearLayoutManager extends LinearLayoutManager {

    /**
     * The share of the inner size each item gets; the only constructor sets it to 0.5, and being
     * final it cannot change afterwards.
     */
    public final float peekFraction;

    public PeekingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.peekFraction = 0.5f; // half of the available space
    }

    @Override
    public final RecyclerView.n_2 r() {
        RecyclerView.n_2 lp = super.r();
        applyPeekSize(lp);
        return lp;
    }

    @Override
    public final RecyclerView.n_2 s(Context context, AttributeSet set) {
        RecyclerView.n_2 lp = new RecyclerView.n_2(context, set);
        applyPeekSize(lp);
        return lp;
    }

    @Override
    public final RecyclerView.n_2 t(ViewGroup.LayoutParams params) {
        RecyclerView.n_2 lp = super.t(params);
        applyPeekSize(lp);
        return lp;
    }

    public final void applyPeekSize(RecyclerView.n_2 layoutParams) {
        // When p is 0 only the width is set, and when p is 1 only the height; for any other value
        // the params come back unchanged. Example: n of 1080 with paddings of 40 and 40 leaves
        // 1000, and 1000 × 0.5 gives a width of 500; the int cast truncates, so 999 would give
        // 499.
        if (this.p == 0) {
            // Horizontal
            int width = this.n;
            WeakHashMap<View, l0_2> weakHashMap = a0_2.a;
            RecyclerView recyclerView = this.b;
            int paddingEnd = 0;
            // With no RecyclerView attached, both paddings count as 0 and the full n is used.
            int paddingStart = (recyclerView != null) ? a0_2.e_2.f(recyclerView) : 0;
            RecyclerView recyclerView2 = this.b;
            if (recyclerView2 != null) {
                paddingEnd = a0_2.e_2.e(recyclerView2);
            }
            int availableWidth = width - paddingStart - paddingEnd;
            layoutParams.width = (int) (availableWidth * this.peekFraction);
        }
        else if (this.p == 1) {
            // Vertical
            int height = this.o - G() - D();
            layoutParams.height = (int) (height * this.peekFraction);
        }
    }
}
