package com.lorsatra.domain.billing.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contents, content version and purchase code of a purchase, kept for its stats events.
 */
@Parcelize
data class BillingStatsInfo(
    val contentInfoList: List<ContentInfo>,
    val contentVersion: String,
    val code: String
) : Parcelable
