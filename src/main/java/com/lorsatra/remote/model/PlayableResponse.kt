/*
 * Holds the Gson-parsed answer on whether an item can be played, and is Parcelable so it can be
 * passed between Android components.
 */
package com.lorsatra.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayableResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("extra") val extra: Extra?,
    @SerializedName("has_stream") val hasStream: Boolean,
    @SerializedName("free_viewable") val isFreeViewable: Boolean
) : Parcelable {

    /**
     * True only when status equals "success" exactly; a null status or any other value, including
     * a different letter case, gives false whatever hasStream says.
     */
    val playable: Boolean
        get() {
            return status == Reason.SUCCESS
        }

    object Reason {
        const val SUCCESS = "success"
    }

    /**
     * Gson maps the JSON strings to these constants through SerializedName, and an unmatched
     * string leaves ageVerification null.
     */
    enum class AgeVerification {
        @SerializedName("valid")
        VALID,
        @SerializedName("invalid")
        INVALID,
        @SerializedName("need_verification")
        NEED_VERIFICATION
    }

    @Parcelize
    data class Extra(
        @SerializedName("tod_opened") val todOpened: Boolean,
        @SerializedName("order_params") val orderParams: Map<String, String>?,
        @SerializedName("age_verification") val ageVerification: AgeVerification?
    ) : Parcelable
}
