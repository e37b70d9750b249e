/*
 * Gson maps the JSON strings "advert", "profile" and "offer" to these constants.
 */
package kg.eltavel.app.data;

import com.google.gson.annotations.SerializedName;

public enum InboxTargetType {
    @SerializedName("advert")
    ADVERT,
    @SerializedName("profile")
    PROFILE,
    @SerializedName("offer")
    OFFER
}
