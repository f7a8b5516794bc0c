/*
 * Maps the JSON fields account_id, gender and year_of_birth to an account; the id is declared
 * non-null, while gender and birth year may be null.
 */
package com.zenvitec.selberen.benefit.extauth.domain.model

import androidx.annotation.Keep
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.google.gson.annotations.SerializedName

@Keep
internal data class ExternalAuthAccount(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("gender")
    val gender: UserProfile.Gender?,
    @SerializedName("year_of_birth")
    val yearOfBirth: Int?,
)
