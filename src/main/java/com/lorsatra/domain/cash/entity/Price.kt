/*
 * Parcelable price that pairs an integer amount with its formatted text, currency code, symbol and
 * translated currency name.
 */
package com.lorsatra.domain.cash.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(

    val price: Int,

    val priceFormatted: String,

    val currency: String,

    val currencySymbol: String,

    val currencyTranslated: String
) : Parcelable
