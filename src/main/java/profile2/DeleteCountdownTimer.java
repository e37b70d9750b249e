/*
 * Drives the delete button of the profile-deletion screen with a countdown that ticks once per
 * second. During the first half of the total time the button is disabled and shows the remaining
 * wait. In the second half it is enabled, shows a final-warning label and gets a click listener.
 * On finish it goes back to the normal delete label with an enabled button. Every callback reaches
 * the button through the owning fragment's binding.
 */
package profile2;

import android.os.CountDownTimer;
import android.widget.Button;

import binding.DeleteProfileBinding;

import dorsato.handlers.ClickHandler;

import java.util.concurrent.TimeUnit;

import kg.eltavel.app.R;

/**
 * Delete countdown timer
 *
 * @property totalMillis Total milliseconds count
 * @property fragment Fragment instance
 */
public final class DeleteCountdownTimer extends CountDownTimer {

    public static final int DEFAULT_FLAG;

    /**
     * Total milliseconds count
     */
    public final long totalMillis;

    /**
     * Fragment instance
     */
    public final DeleteProfileFragment fragment;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onFinish() {
        Button button = ((DeleteProfileBinding) this.fragment.getBinding()).btnDelete;
        DeleteProfileFragment frag = this.fragment;
        button.setText(frag.p(R.string.delete_profile));
        button.setOnClickListener(new ProfileActionClickListener(frag, 1));
        button.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long total = this.totalMillis;
        long divider = 2;
        boolean enabled;
        // Example: with totalMillis 10000, a tick at 7000 ms left is not below 5000, so the button
        // stays disabled and shows 2 seconds (7000 − 5000 = 2000 ms); at 4000 ms left it becomes
        // enabled.
        if (millisUntilFinished < total / divider) {
            enabled = true;
        } else {
            enabled = false;
        }

        Button button = ((DeleteProfileBinding) this.fragment.getBinding()).btnDelete;
        DeleteProfileFragment frag = this.fragment;
        button.setEnabled(enabled);
        String text;
        if (enabled) {
            // A new listener is set on every enabled tick, replacing the previous one.
            button.setOnClickListener(new ClickHandler(4, frag));
            text = "УДАЛИТЬ ПРОФИЛЬ НАВСЕГДА!";
        } else {
            text = new StringBuilder("Удаление доступно через ")
                    .append(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - total / divider))
                    .append(" сек.").toString();
        }

        button.setText(text);
    }

    public DeleteCountdownTimer(long totalMillis, DeleteProfileFragment fragment) {
        // Callbacks come every 1000 ms, which matches the whole-second countdown in the label.
        super(totalMillis, 1000L);
        this.totalMillis = totalMillis;
        this.fragment = fragment;
    }
}
