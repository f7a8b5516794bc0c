/*
 * Inline wrapper for a coupon string, where init's require throws IllegalArgumentException on an
 * empty value.
 */
package com.lorsatra.domain.cash.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class CouponCode(val value: String) : Parcelable {
    init {
        require(value.isNotEmpty())
    }
}
