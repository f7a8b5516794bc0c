package com.lorsatra.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the response can be passed in a Bundle or Intent; every nested type must be
 * Parcelable too.
 */
@Parcelize
data class PlayableResponse(
    @c_2("status") val status: String?,
    @c_2("message") val message: String?,
    @c_2("description") val description: String?,
    @c_2("extra") val extra: Extra?,
    @c_2("has_stream") val hasStream: Boolean,
    @c_2("free_viewable") val isFreeViewable: Boolean
) : Parcelable {

    val playable: Boolean
        get() {
            // Exact, case-sensitive match; a null or any other status makes this false.
            return status == Reason.SUCCESS
        }

    object Reason {
        const val SUCCESS = "success"
    }

    enum class AgeVerification {
        /**
         * Annotated names map the wire strings to constants; an unlisted value will not match any
         * constant.
         */
        @c_2("valid")
        VALID,
        @c_2("invalid")
        INVALID,
        @c_2("need_verification")
        NEED_VERIFICATION
    }

    @Parcelize
    data class Extra(
        @c_2("tod_opened") val todOpened: Boolean,
        @c_2("order_params") val orderParams: Map<String, String>?,
        @c_2("age_verification") val ageVerification: AgeVerification?
    ) : Parcelable
}
