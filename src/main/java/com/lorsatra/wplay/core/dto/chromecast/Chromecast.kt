/*
 * Gson-mapped, parcelable result of a casting check: a status, a message, and optional string
 * parameters that stay null unless set.
 */
package com.lorsatra.wplay.core.dto.chromecast

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Chromecast(
    @SerializedName("status")
    val status: Status?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("order_params")
    val orderParams: HashMap<String, String>? = null
) : Parcelable {
    /**
     * Status is nullable, so a JSON value that matches none of these three names leaves it null.
     */
    enum class Status {
        AVAILABLE, NEED_UPGRADE, NO_TICKET
    }
}
