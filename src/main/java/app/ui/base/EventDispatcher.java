/*
 * One observer class serves several screens: kind picks which screen type target is cast to and
 * how each received value is handled. Kind 0 turns a Boolean loading flag into showing or hiding a
 * BaseActivity's progress dialog. Kind 1 shows error text under an auth input, kind 2 appends or
 * reloads favourite adverts, and kind 3 confirms sent feedback. Kind 4 reports a created or edited
 * advert, and any other kind fills the location field on the advert-creation screen. target must
 * match its kind, or the cast throws ClassCastException when a value arrives.
 */
package app.ui.base;

import android.content.Context;

import androidx.lifecycle.e0_2;

import databinding.ActivityAdvertPublicationBinding;
import binding.AuthScreenBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import advert.publication.AdvertCreatedCallback;
import advert.publication.AdvertEditedCallback;
import advert.publication.AdvertPublicationActivity;

import app.ui.advert.CreatingAdvertViewModel;

import app.authinput.AuthBaseFragment;

import cd.i_2;

import preferences.AppPreferences;

import kg.eltavel.app.R;
import kg.eltavel.app.data.AdvertPublicationEvents;
import kg.eltavel.app.data.ExceptionConverter;
import kg.eltavel.app.data.NameId;
import kg.eltavel.app.data.NotificationEvents;
import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.data.ShortAdvert;
import kg.eltavel.app.data.VmEvent;
import kg.eltavel.app.ui.main.fragments.favorites.FavoritesFragment;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

import adverts.AdvertsAdapter;

import profile2.BackPressHandler;
import profile2.ProfileFeedbackFragment;

import extensions.LiveDataExtensions;

/**
 * @noinspection unchecked*/
public final  class EventDispatcher implements e0_2{
	/**
	 * Selects the branch in f; values 0 to 4 have their own cases, and every other value goes to
	 * the location case.
	 */
	public final int kind;
	/**
	 * The screen the handlers act on; it is cast to the type its kind expects.
	 */
	public final Object target;

	public EventDispatcher(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Each case returns or ends the switch, so no case runs on into the next.
	 */
	@Override
	public void f(Object obj) {
		switch (kind) {
			case 0: {
				final BaseActivity this$0 = (BaseViewModelActivity) this.target;
				final Boolean it = (Boolean) obj;
				i_2.f("this$0", this$0);
				i_2.e("it", it);
				if (it) {
					this$0.showProgress();
				} else {
					this$0.hideProgress();
				}
				return;
			}
			case 1: {
				final AuthBaseFragment this$02 = (AuthBaseFragment) this.target;
				final VmEvent vmEvent = (VmEvent) obj;
				i_2.f("this$0", this$02);
				// Other event types are ignored. The error shows only while the fragment is added,
				// a Context is at hand, an ExceptionConverter exists for it and that converter
				// yields a non-null message.
				if (vmEvent instanceof NotificationEvents.Error) {
					final Throwable throwable = ((NotificationEvents.Error) vmEvent).getThrowable();
					if (this$02.isAdded()) {
						final Context k = this$02.k();
						if (k != null) {
							final ExceptionConverter instance = ExceptionConverter.Companion.getInstance(k);
							if (instance != null) {
								final String convertToMessage = instance.convertToMessage(throwable);
								if (convertToMessage != null) {
									((AuthScreenBinding) this$02.getBinding()).tilInput.setError(convertToMessage);
								}
							}
						}
					}
				}
				return;
			}

			case 2:{
				final FavoritesFragment this$03 = (FavoritesFragment)this.target;
				final VmEvent vmEvent2 = (VmEvent)obj;
				i_2.f("this$0", this$03);
				// AddMoreAdverts appends the new items to the adapter's existing list.
				// AdvertListsReloaded replaces the adapter's adverts with the view model's full
				// favourites list. Other events do nothing.
				if (vmEvent2 instanceof ProfileEvents.AddMoreAdverts) {
					final AdvertsAdapter adapter = this$03.adapter;
					final List<ShortAdvert> items=((ProfileEvents.AddMoreAdverts) vmEvent2).getItems();
					Objects.requireNonNull(adapter);
					i_2.f("adverts", items);
					adapter.items.addAll(items);
					adapter.d();
				}
				else if (vmEvent2 instanceof ProfileEvents.AdvertListsReloaded) {
					this$03.adapter.setAdverts(this$03.getViewModel().favorites.items);
				}
				return;
			}

			case 3: {
				final ProfileFeedbackFragment fragment = (ProfileFeedbackFragment) this.target;
				final VmEvent event = (VmEvent) obj;
				i_2.f("this$0",fragment);
				// Only the exact OnFeedbackSended singleton matches. The success text is shown
				// with a BackPressHandler for the fragment, and only when a Context is available.
				if (i_2.a(event, ProfileEvents.OnFeedbackSended.INSTANCE)) {
					final Context context = fragment.k();
					if (context != null) {
						final String string = fragment.p(R.string.message_success_sended);
						i_2.e("getString(R.string.message_success_sended)", string);
						LiveDataExtensions.showMessage(context, string, new BackPressHandler(fragment));
					}
				}
				return;
			}

			case 4:{

				final AdvertPublicationActivity this$04 = (AdvertPublicationActivity) this.target;
				final VmEvent event = (VmEvent) obj;

				i_2.f("this$0",this$04);

				// A created advert shows a fixed success string with a callback holding the event.
				// An edited advert shows the string id the event carries. Other events do nothing.
				if (event instanceof AdvertPublicationEvents.OnAdvertCreated) {
					LiveDataExtensions.showActivityMessage(this$04, R.string.message_adv_success_created, new AdvertCreatedCallback(this$04, event));
				}
				else {

					if (event instanceof AdvertPublicationEvents.OnAdvertEdited) {
						final int message = ((AdvertPublicationEvents.OnAdvertEdited) event).getMessage();
						LiveDataExtensions.showActivityMessage(this$04, message, new AdvertEditedCallback(this$04));
					}
				}
				return;
			}

			default: {
				final CreatingAdvertActivity this$05 = (CreatingAdvertActivity) this.target;
				final VmEvent event = (VmEvent) obj;
				i_2.f("this$0",this$05);
				if (event instanceof AdvertPublicationEvents.OnParamsFetched) {
					// Linear search for the first location whose id equals the location id stored
					// in the repository's preferences. next stays null when none matches,
					// including when the list is empty.
					final Iterator<? extends NameId> iterator = ((CreatingAdvertViewModel) this$05.getViewModel()).locations.iterator();
					Object next;
					while (true) {
						if (!iterator.hasNext()) {
							next = null;
							break;
						}
						next = iterator.next();
						final String id = ((NameId) next).getId();
						final AppPreferences preferences = ((CreatingAdvertViewModel) this$05.getViewModel()).repository.preferences;
						if (i_2.a(id, (String) preferences.locationIdDelegate.getValue(preferences, AppPreferences.delegatedProperties[8]))) {
							break;
						}
					}
					final NameId nameId;
					// On a match, the draft takes that location id and the form field shows its
					// name; with no match, both keep their previous values.
					if ((nameId = (NameId)next) != null) {
						((CreatingAdvertViewModel) this$05.getViewModel()).advertDraft.setLocationId(nameId.getId());
						((ActivityAdvertPublicationBinding) this$05.getBinding()).locationField.setValue(nameId.getName());
					}
				}
			}
		}
	}
}
