package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import bb.SingleWaveButtonViewBinding;

import dorsato.handlers.ClickHandler;

import kg.eltavel.app.data.Advert;

import kotlin.jvm.functions.Function0;

import views.WaveButtonTouchListener;

/**
 * Hold-to-confirm panel of the detail screen (marking an advert sold): pressing the button starts
 * the ripple and sets holdDeadline three seconds on (WaveButtonTouchListener, whose hold coroutine
 * then decides); releasing stops the ripple and clears it. A tap on the panel runs onClickAction.
 * The screen sets the advert and the actions; isProcessing is true while the confirmed action
 * runs.
 */
public final class SingleWaveButtonView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public final SingleWaveButtonViewBinding binding;
    public long holdDeadline;
    public boolean isProcessing;
    public Advert _advert;
    public Function0<?> successAction;
    public Function0<?> failAction;
    /**
     * Null until the screen sets it.
     */
    public bd.a_2<qc.j_2> onClickAction;

    public SingleWaveButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToParent is true, so the inflated layout becomes this frame's child and needs no
        // addView.
        binding = SingleWaveButtonViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnAction.setOnTouchListener(new WaveButtonTouchListener(this));
        setOnClickListener(new ClickHandler(2, this));
    }
}
