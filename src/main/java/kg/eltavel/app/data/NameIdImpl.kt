package kg.eltavel.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NameIdImpl(
    override var id: String,
    @SerializedName("name", alternate = ["value"]) override var name: String
) : NameId(), Parcelable
