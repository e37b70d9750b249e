package widgets;

import compat.CompatActivity;

/** Another name of ToolbarBackClick (AppToolbar's back arrow: the activity's back press). */
public final class ToolbarBackListener extends ToolbarBackClick {

    public ToolbarBackListener(CompatActivity activity) {
        super(activity);
    }
}
