package com.lorsatra.domain.billing.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentInfo(
    val contentCode: String,
    val contentType: String
) : Parcelable
