package com.zenvitec.selberen.benefit.extauth.domain.model

import androidx.annotation.Keep
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept for serialization; gender and yearOfBirth are nullable and may be absent.
 */
@Keep
internal data class ExternalAuthAccount(
    @c_2("account_id")
    val accountId: String,
    @c_2("gender")
    val gender: UserProfile.Gender?,
    @c_2("year_of_birth")
    val yearOfBirth: Int?,
)
