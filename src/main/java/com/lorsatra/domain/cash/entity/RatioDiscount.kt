/*
 * Discount that carries the discounted Price together with a ratio stored as a Double.
 */
package com.lorsatra.domain.cash.entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatioDiscount(

    override val discountPrice: Price,

    val ratio: Double

) : Discount
