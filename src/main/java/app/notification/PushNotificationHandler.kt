/*
 * Turns one received push payload into a shown notification, doing all the work in the
 * constructor, so creating the object is enough. Payloads of type "event" are parsed from their
 * data JSON into an event. When the stored token is non-empty, the event's target picks a list of
 * screens that buildBackStackIntent packs into a launch-screen intent. Other cases fall back to
 * showNotification, which opens only the launch screen. Every path ends in exactly one
 * PushNotification.show().
 */
package app.notification

import android.content.Context
import android.content.Intent
import preferences.AppPreferences
import kg.eltavel.app.R
import kg.eltavel.app.data.InboxEvent
import kg.eltavel.app.data.InboxTargetType
import kg.eltavel.app.data.PushNotificationData
import kg.eltavel.app.ui.advert_detail.DetailActivity
import kg.eltavel.app.ui.main.MainActivity
import kg.eltavel.app.ui.profile.ProfileActivity
import kg.eltavel.app.ui.splash.LaunchActivity
import r9.JsonParser

class PushNotificationHandler(
        val context: Context,
        prefs: AppPreferences,
        pushData: PushNotificationData) {

    init {
        val jsonParser = JsonParser()

        if (pushData.type == "event") {
            val event = jsonParser.fromJson(InboxEvent::class.java, pushData.data)

            val title = event.title
            val subtitle = event.subtitle

            // A non-empty token gates the deep links; without it the event still shows, but
            // tapping it only opens the launch screen.
            if (prefs.token.isNotEmpty()) {
                when (event.target) {
                    InboxTargetType.PROFILE -> {
                        // The main screen is listed before the target screen, and the whole list
                        // is passed on in this order.
                        val activities = arrayListOf<Intent>(Intent(context, MainActivity::class.java), Intent(context, ProfileActivity::class.java))
                        PushNotification(context,
                                event.title,
                                event.subtitle,
                                buildBackStackIntent(activities)
                        ).show()
                    }
                    InboxTargetType.ADVERT -> {
                        // Needs a non-empty target id for the detail screen's "ID" extra; a null
                        // or empty id makes the list null, so the tap opens the launch screen with
                        // no ACTIVITIES extra.
                        val activities = if (!event.targetId.isNullOrEmpty()) {
                            arrayListOf(
                                    Intent(context, MainActivity::class.java),
                                    Intent(context, DetailActivity::class.java).putExtra("ID", event.targetId))
                        } else null
                        PushNotification(context,
                                event.title,
                                event.subtitle,
                                buildBackStackIntent(activities)
                        ).show()
                    }
                    InboxTargetType.OFFER -> {
                        // Same rule as ADVERT, but here the id goes to the profile screen as
                        // "OFFER_ID".
                        val activities = if (!event.targetId.isNullOrEmpty()) {
                            arrayListOf(
                                    Intent(context, MainActivity::class.java),
                                    Intent(context, ProfileActivity::class.java).putExtra("OFFER_ID", event.targetId))
                        } else null
                        PushNotification(context,
                                event.title,
                                event.subtitle,
                                buildBackStackIntent(activities)
                        ).show()
                    }
                    else -> showNotification(title, subtitle)
                }
            } else {
                showNotification(title, subtitle)
            }
        } else {
            // Non-event payloads use their own title and body, each falling back to the app name
            // when null; for example, a payload with only a body gets the app name as its title.
            showNotification(pushData.title ?: context.getString(R.string.app_name),
                    pushData.body ?: context.getString(R.string.app_name))
        }
    }

    /**
     * Always targets the launch screen; the given intents go with it as an Intent array under
     * "ACTIVITIES", in list order. A null list leaves the extra absent, while an empty list still
     * adds an empty array.
     */
    fun buildBackStackIntent(activities: ArrayList<Intent>?): Intent {
        val intent = Intent(context, LaunchActivity::class.java)

        activities?.let {
            val activitiesArray = it.toTypedArray()
            intent.putExtra("ACTIVITIES", activitiesArray)
        }

        return intent
    }

    /**
     * A plain notification whose tap opens the launch screen without any ACTIVITIES extra.
     */
    fun showNotification(title: String, body: String) {
        PushNotification(context,
                title,
                body,
                Intent(context, LaunchActivity::class.java)
        ).show()
    }
}
