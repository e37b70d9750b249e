package app.ui.base;

import androidx.lifecycle.Observer;

import kg.eltavel.app.data.ExceptionConverter;
import kg.eltavel.app.data.NotificationEvents;

/**
 * Observer whose kind selects the target type and what a value does. Kind 0 shows a screen's
 * view-model messages and errors.
 */
public final class ConstantProvider implements Observer<Object> {
	/**
	 * Selects the branch in onChanged. Kind 2 has no case here and, like any unknown kind, throws
	 * IllegalStateException on the first value.
	 */
	public final int kind;
	/**
	 * Cast on each value to the type its kind expects, so a wrong kind and target pairing fails
	 * with ClassCastException at the first value.
	 */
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
					// Without a converter the error is dropped and nothing is shown.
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
				// Values of any other type are ignored by this kind.
				return;
			}
			case 1: {
				final kg.eltavel.app.ui.main.fragments.products.ProductsFragment fragment =
						(kg.eltavel.app.ui.main.fragments.products.ProductsFragment) target;
				final app.brands.BrandsAdapter adapter = fragment.adapter;
				if (value instanceof kg.eltavel.app.data.MainEvent.DrawMainScreen) {
					// The first page replaces the feed: the brands row, then the adverts.
					final kg.eltavel.app.data.MainEvent.DrawMainScreen event = (kg.eltavel.app.data.MainEvent.DrawMainScreen) value;
					// The brands row is always item 0 and the adverts follow it, so the adapter's
					// items mix one brands entry with adverts.
					adapter.items.clear();
					adapter.items.add(event.getTopBrands());
					adapter.items.addAll(event.getAdverts());
					adapter.notifyDataSetChanged();
				} else if (value instanceof kg.eltavel.app.data.MainEvent.AddMoreAdverts) {
					// Later pages are appended after the existing items. Nothing is cleared.
					adapter.items.addAll(((kg.eltavel.app.data.MainEvent.AddMoreAdverts) value).getAdverts());
					adapter.notifyDataSetChanged();
				}
				// Any answer of the view model ends a pull to refresh; an error is shown as a toast.
				((databinding.FragmentProductsBinding) fragment.getBinding()).srlMain.setRefreshing(false);
				if (value instanceof NotificationEvents.Error) {
					final ExceptionConverter converter = ExceptionConverter.Companion.getInstance(fragment.V());
					if (converter != null) {
						android.widget.Toast.makeText(fragment.V(), converter.convertToMessage(((NotificationEvents.Error) value).getThrowable()),
								android.widget.Toast.LENGTH_SHORT).show();
					}
				}
				return;
			}
			case 3: {
				// The delete screen: the server's delete token, then the countdown of its lifetime.
				final profile2.DeleteProfileFragment fragment = (profile2.DeleteProfileFragment) target;
				if (value instanceof kg.eltavel.app.data.ProfileEvents.OnRequestDeleteProfile) {
					final kg.eltavel.app.data.DeleteProfileResponse info =
							((kg.eltavel.app.data.ProfileEvents.OnRequestDeleteProfile) value).getInfo();
					fragment.deleteResponse = info;
					// An earlier timer is cancelled first, so a repeated request leaves only one
					// countdown running.
					if (fragment.countDownTimer != null) fragment.countDownTimer.cancel();
					// The countdown lasts the token's lifetime in milliseconds, as getTtlAsMs
					// gives it.
					fragment.countDownTimer = new profile2.DeleteCountdownTimer(info.getTtlAsMs(), fragment).start();
				}
				return;
			}
			case 4: {
				// The inbox screen: the events as last read from the server.
				final app.ui.inbox.InboxAdapter adapter = ((profile2.ProfileInboxFragment) target).adapter;
				// The posted list is copied, so later changes to it do not reach the adapter. A
				// value that is not a List fails the cast.
				adapter.events = new java.util.ArrayList<>((java.util.List<kg.eltavel.app.data.InboxEvent>) value);
				adapter.notifyDataSetChanged();
				return;
			}
			case 5: {
				// The contact screen: once the server saved the contact, a message, then back.
				final profile2.ContactFragment fragment = (profile2.ContactFragment) target;
				// Without a context the fragment is detached, and both the toast and the back
				// navigation are skipped.
				if (value instanceof kg.eltavel.app.data.ProfileEvents.OnContactUpdated && fragment.getContext() != null) {
					extensions.LiveDataExtensions.showToast(fragment.getContext(), fragment.getString(kg.eltavel.app.R.string.message_contact_saved));
					fragment.requireActivity().onBackPressed();
				}
				return;
			}
			default:
				throw new IllegalStateException("No observer of kind " + kind);
		}
	}
}
