/*
 * Holds one photo reference; isUrl is true only for a non-null value starting with "http" in any
 * letter case.
 */
package kg.eltavel.app.data

data class DevicePhoto(val imgUri: String? = null) {

    val isUrl: Boolean
        get() = imgUri?.startsWith("http", true) ?: false
}
