package profile2

import adverts.AdvertsAdapter

/** The my-adverts list's adapter under the name the list's event observer uses. */
val MyAdvertsFragment.advertsAdapter: AdvertsAdapter get() = adapterHolder
