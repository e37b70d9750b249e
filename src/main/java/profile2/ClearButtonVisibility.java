package profile2;

import android.view.View;

import binding.ContactBinding;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import kotlin.Unit;

/**
 * Text callback for the WhatsApp field that toggles its clear button.
 */
public final class ClearButtonVisibility extends KotlinLambda implements Function1 {
    public final ContactBinding $this_apply;
    public final ContactFragment this$0;

    public ClearButtonVisibility(ContactBinding contactBinding, ContactFragment contactFragment) {
        super(1);
        this.$this_apply = contactBinding;
        this.this$0 = contactFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter("it", str);
        View ivWappClear = this.$this_apply.ivWappClear;
        // Hide the clear button while only the phone prefix is entered
        if (Intrinsics.areEqual(str, this.this$0.phoneHint)) {
            ivWappClear.setVisibility(4);
        } else {
            ivWappClear.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
