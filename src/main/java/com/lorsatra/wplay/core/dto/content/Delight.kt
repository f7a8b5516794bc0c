/*
 * Parcelable holder for one upselling-offer flag, which is false unless set through the
 * constructor.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Delight(
    @SerializedName("upselling_offer")
    val upSellingOffer: Boolean = false,
) : Parcelable
