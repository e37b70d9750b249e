/*
 * Turns a Firebase push message's data map into an inbox event.
 */
package kg.eltavel.app.data

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

data class InboxEvent(
    val id: String,
    val target: InboxTargetType?,
    val targetId: String?,
    val icon: String,
    val title: String,
    val subtitle: String,
    val createdAt: String,
) {
    companion object {
        /**
         * Only target, targetId, title and subtitle come from the map; id, icon and createdAt stay
         * empty, and title or subtitle becomes empty when its key is missing, while target is
         * parsed from JSON text by Gson.
         */
        fun parse(remoteMessage: RemoteMessage): InboxEvent {
            val data = remoteMessage.data
            return InboxEvent(
                id = "",
                target = data["target"]?.let { Gson().fromJson(it, InboxTargetType::class.java) },
                targetId = data["targetId"],
                icon = "",
                title = data["title"] ?: "",
                subtitle = data["subtitle"] ?: "",
                createdAt = ""
            )
        }
    }
}
