package com.zenvitec.selberen.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * accountId is non-null, while gender and yearOfBirth may be absent.
 */
@Keep
internal data class GetAccountResponse(
    @c_2("account_id") val accountId: String,
    @c_2("gender") val gender: String?,
    @c_2("year_of_birth") val yearOfBirth: Int?,
)
