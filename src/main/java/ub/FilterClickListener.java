package ub;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click listener that runs the given action (kind 0: MainToolbar's filter icon).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0<?> action;

    public FilterClickListener(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
