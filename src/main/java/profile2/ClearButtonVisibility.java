/*
 * Runs as the text callback of the WhatsApp field's watcher in ContactFragment. It hides the
 * WhatsApp clear icon while the field holds exactly the fragment's phone prefix, and shows the
 * icon for any other text.
 */
package profile2;

import android.view.View;

import binding.ContactBinding;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import kotlin.Unit;

public final class ClearButtonVisibility extends KotlinLambda implements Function1 {
    public final ContactBinding binding;
    public final ContactFragment fragment;

    public ClearButtonVisibility(ContactBinding contactBinding, ContactFragment contactFragment) {
        super(1);
        this.binding = contactBinding;
        this.fragment = contactFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter("it", text);
        View ivWappClear = this.binding.ivWappClear;
        // Hide the clear button while only the phone prefix is entered
        if (Intrinsics.areEqual(text, this.fragment.phoneHint)) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does
            // not shift as the icon toggles.
            ivWappClear.setVisibility(View.INVISIBLE);
        } else {
            ivWappClear.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
