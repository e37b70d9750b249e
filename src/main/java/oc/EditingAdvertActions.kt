package oc

import kotlinx.coroutines.Job

/**
 * The editing screen's two actions, each run as its coroutine with the progress dialog.
 */

/** Saves the price and description with the screen's location and condition, then the photos. */
fun EditingAdvertViewModel.updateAdvert(price: Int, description: String): Job =
    launch({ UpdateAdvertCoroutine(this, price, description)() }, true)

/** Activates an inactive advert or deactivates an active one. */
fun EditingAdvertViewModel.changePublicationStatus(): Job =
    launch({ ChangePublicationStatusCoroutine(this)() }, true)
