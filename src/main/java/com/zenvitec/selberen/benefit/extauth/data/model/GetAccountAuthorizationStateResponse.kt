package com.zenvitec.selberen.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * success defaults to false, so a missing flag reads as not authorized; message may be absent.
 */
@Keep
internal data class GetAccountAuthorizationStateResponse(
    @c_2("success") val success: Boolean = false,
    @c_2("message") val message: String?,
)
