package com.zenvitec.selberen.benefit.extauth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept so the serialized field names stay intact; granted defaults to false.
 */
@Keep
internal data class AccountAuthorizationState(
    @c_2("granted")
    val granted: Boolean = false,
    @c_2("message")
    val message: String?,
)
