package brilerix;

import androidx.recyclerview.widget.GridLayoutManager;

/** The home grid: the brands row (first) spans both columns, adverts take one each. */
public final class ProductsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public static final int SPAN_COUNT = 2;

    @Override
    public int getSpanSize(int position) {
        // Position 0 takes SPAN_COUNT columns, so SPAN_COUNT has to equal the grid's span count
        // for the row to fill the width.
        return position == 0 ? SPAN_COUNT : 1;
    }
}
