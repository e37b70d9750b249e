package app.ui.base;

import androidx.lifecycle.Observer;

import kg.eltavel.app.data.ExceptionConverter;
import kg.eltavel.app.data.NotificationEvents;

/**
 * Observer whose kind selects the target type and what a value does. Kind 0 shows a screen's
 * view-model messages and errors.
 */
public final class ConstantProvider implements Observer<Object> {
	public final int kind;
	public final Object target;

	public ConstantProvider(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onChanged(Object value) {
		switch (kind) {
			case 0: {
				final BaseViewModelActivity<?, ?> activity = (BaseViewModelActivity<?, ?>) target;
				if (value instanceof NotificationEvents.Error) {
					final ExceptionConverter converter = ExceptionConverter.Companion.getInstance(activity);
					if (converter != null) {
						activity.showError(converter.convertToMessage(((NotificationEvents.Error) value).getThrowable()));
					}
				} else if (value instanceof NotificationEvents.ErrorResId) {
					activity.showError(activity.getString(((NotificationEvents.ErrorResId) value).getResId()));
				} else if (value instanceof NotificationEvents.Message) {
					activity.showMessage(((NotificationEvents.Message) value).getMessage());
				} else if (value instanceof NotificationEvents.MessageResId) {
					activity.showMessage(activity.getString(((NotificationEvents.MessageResId) value).getResId()));
				}
				return;
			}
			default:
				throw new IllegalStateException("No observer of kind " + kind);
		}
	}
}
