/*
 * Forwards each LiveData value to one of several handlers, chosen by kind, with target cast to the
 * type that handler needs. Kind 0 shows or hides the host activity's progress indicator, 1 moves
 * between auth screens, 2 opens a buyer contact dialog, and 3 updates the adverts list. Any other
 * kind treats target as a function. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.ui.base

import dorsato.SellerContactFragment
import androidx.lifecycle.Observer
import app.authinput.AuthCodeFragment
import app.authinput.CreateAccountFragment
import bundles.BundleHelper
import dialogs.FragmentDialog
import extensions.LiveDataExtensions
import kg.eltavel.app.data.AuthEvent
import kg.eltavel.app.data.ProfileEvents
import kg.eltavel.app.data.ShortAdvert
import kg.eltavel.app.data.VmEvent
import kg.eltavel.app.ui.auth.AuthActivity
import profile2.MyAdvertsFragment
import profile2.ProfileInboxFragment
import profile2.advertsAdapter

// One callback object serving several listener roles; kind selects what target is and which branch runs
class ObserverAdapter(val kind: Int, val target: Any?) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		when (kind) {
			0 -> {
				// The fragment's activity must be a SimpleActivity, or the cast fails.
				val fragment = target as BaseViewBindingFragment<*>
				val show = value as Boolean
				val activity = fragment.activity as SimpleActivity<*>
				if (show) {
					activity.showProgress()
				} else {
					activity.hideProgress()
				}
			}
			1 -> {
				val activity = target as AuthActivity
				val event = value as VmEvent?
				val fragment: BaseViewBindingFragment<*>
				// Only OpenCodeFragment and OpenProfileFragment reach showFragment.
				// OpenMainActivity calls openMain, and any other event, including null, returns
				// with no navigation.
				if (event is AuthEvent.OpenCodeFragment) {
					fragment = AuthCodeFragment()
				} else {
					if (event !is AuthEvent.OpenProfileFragment) {
						if (event is AuthEvent.OpenMainActivity) {
							activity.openMain()
						}
						return
					}
					fragment = CreateAccountFragment()
				}
				LiveDataExtensions.showFragment(activity, fragment, 12)
			}
			2 -> {
				val fragment = target as ProfileInboxFragment
				val event = value as VmEvent?
				if (event is ProfileEvents.OnShowBuyerInfo) {
					val buyer = event.buyer
					val sellerFragment = SellerContactFragment()
					sellerFragment.arguments = BundleHelper.bundleOf(Pair("SELLER", buyer))
					FragmentDialog(sellerFragment, 0, 6).g0(fragment.j(), null)
				}
			}
			3 -> {
				val fragment = target as MyAdvertsFragment
				val event = value as VmEvent?
				if (event is ProfileEvents.AddMoreAdverts) {
					val adapter = fragment.advertsAdapter
					val items: List<ShortAdvert> = event.items
					// Items are appended to the existing list, so each page adds rows rather than
					// replacing them.
					adapter.items.addAll(items)
					adapter.d()
				} else if (event is ProfileEvents.AdvertListsReloaded) {
					// A reload replaces the adapter contents with the view model's buffered items.
					fragment.advertsAdapter.setItems(fragment.getViewModel().itemBuffer.items)
				}
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val observer = target as (Any) -> Any?
				if (value != null) {
					observer.invoke(value)
				}
			}
		}
	}
}
