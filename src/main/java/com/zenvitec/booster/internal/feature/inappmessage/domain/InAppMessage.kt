/*
 * Parcelable in-app message; the response mapper stores missing campaign, deep-link and
 * destination values as empty strings.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppMessage(
    val campaignId: String,
    val deepLink: String,
    val destination: String,
    val imageUrl: String,
) : Parcelable
