/*
 * Builds a notification from a string map's title, body, type and data keys, then parses the data
 * JSON into a chosen type with Gson.
 */
package kg.eltavel.app.data

import com.google.gson.Gson

data class PushNotificationData(val title: String?, val body: String?, val type: String?, val data: String?) {
    constructor(map: Map<String, String>) : this(
        map["title"], map["body"], map["type"], map["data"]
    )
    inline fun <reified T : Any> convertDataToObject(gson: Gson): T {
        return gson.fromJson(data, T::class.java)
    }
}
