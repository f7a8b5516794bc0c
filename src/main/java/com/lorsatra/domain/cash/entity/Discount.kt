/*
 * Parcelable contract, implemented by AmountDiscount and RatioDiscount, that exposes the
 * discounted Price.
 */
package com.lorsatra.domain.cash.entity

import android.os.Parcelable

interface Discount : Parcelable {

    val discountPrice: Price
}
