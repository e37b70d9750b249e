package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stands in for KProgressHUD (com.kaopiz:kprogresshud), which is not served here: a progress
 * dialog with a spinner on a rounded dark square over the dimmed screen. The app reaches it under
 * its obfuscated names: field a is the dialog, b the dim amount, e the context, f the animation
 * speed (kept as set: the platform spinner here turns at its own pace), and a() picks the spinner
 * style.
 */
public final class e_2 {
    public final Dialog a;
    public float b;
    public final Context e;
    public int f = 1;

    public e_2(Context context) {
        this.e = context;
        this.a = new HudDialog(context);
    }

    /** setStyle(SPIN_INDETERMINATE): the spinner is the only style here. */
    public e_2 a() {
        return this;
    }

    private final class HudDialog extends Dialog {
        HudDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = b;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            setCanceledOnTouchOutside(false);

            float density = getContext().getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xB1000000);
            background.setCornerRadius(10 * density);
            FrameLayout square = new FrameLayout(getContext());
            square.setBackground(background);
            int padding = Math.round(24 * density);
            square.setPadding(padding, padding, padding, padding);

            ProgressBar spinner = new ProgressBar(getContext());
            spinner.setIndeterminate(true);
            square.addView(spinner, new FrameLayout.LayoutParams(Math.round(48 * density), Math.round(48 * density)));
            setContentView(square);
        }
    }
}
