/*
 * Pairs two URL strings; @Parcelize generates its Parcelable implementation.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Referral(
    val verificationUrl: String,
    val authorizationUrl: String,
): Parcelable
