/*
 * Holds an authorization result mapped from JSON fields, where granted defaults to false and
 * message may be null.
 */
package com.zenvitec.selberen.benefit.extauth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AccountAuthorizationState(
    @SerializedName("granted")
    val granted: Boolean = false,
    @SerializedName("message")
    val message: String?,
)
