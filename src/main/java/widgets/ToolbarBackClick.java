package widgets;

import compat.CompatActivity;

/** AppToolbar's back arrow: the activity's back press. */
public class ToolbarBackClick extends cd.j_2<kotlin.Unit> implements bd.a_2<kotlin.Unit> {
    public final CompatActivity activity;

    public ToolbarBackClick(CompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke() {
        activity.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
