package com.lorsatra.wplay.core.dto.chromecast

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; a missing status or message arrives as null.
 */
@Parcelize
data class Chromecast(
    @c_2("status")
    val status: Status?,

    @c_2("message")
    val message: String?,

    @c_2("order_params")
    val orderParams: HashMap<String, String>? = null
) : Parcelable {
    enum class Status {
        AVAILABLE, NEED_UPGRADE, NO_TICKET
    }
}
