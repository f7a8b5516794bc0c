/*
 * Sealed Parcelable base whose implementations must share its package and module.
 */
package com.lorsatra.domain.user_communication.banner.entity

import android.os.Parcelable

sealed interface RelationBanner : Parcelable {
    val id: String
}
