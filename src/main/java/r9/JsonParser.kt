package r9

import com.google.gson.Gson

/**
 * The name the push handler uses for Gson's parsing of a JSON string, with the type first.
 */
class JsonParser {

    /**
     * One Gson instance serves every call.
     */
    private val gson = Gson()

    /** Gson's fromJson with its arguments in the caller's order. */
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)
}
