/*
 * Parcelable membership record; Parcelize generates its Parcel writing and reading.
 */
package com.lorsatra.domain.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only user stays reassignable after construction.
 */
@Parcelize
data class WatchaMembership(
    var user: VirtualUser?,
    val status: String?,
    val pseudoTitle: String?,
    val pseudoMessage: String?,
    val code: String?,
    val hasPassCode: Boolean
) : Parcelable
