package lambdas;

import androidx.lifecycle.e0_2;

import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

/**
 * The create screen's observer of the brand configurations (kind 6): a new brand's configurations
 * refresh the model, colour, storage and RAM pickers.
 */
public final class IndexedObserver implements e0_2<Object> {
    public final int kind;
    public final Object target;

    public IndexedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void f(Object value) {
        // Only kind 6 is handled. Any other kind throws rather than casting target. The delivered
        // value is not used.
        if (kind != 6) {
            throw new IllegalStateException("No observer of kind " + kind);
        }
        ((CreatingAdvertActivity) target).refreshOptionalFields();
    }
}
