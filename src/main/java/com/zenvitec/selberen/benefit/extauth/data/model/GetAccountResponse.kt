/*
 * Gson response model for an account: a required id, plus an optional gender code and an optional
 * birth year.
 */
package com.zenvitec.selberen.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GetAccountResponse(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("gender") val gender: String?,
    @SerializedName("year_of_birth") val yearOfBirth: Int?,
)
