/*
 * Discount whose only data is the discounted Price, made parcelable by Parcelize.
 */
package com.lorsatra.domain.cash.entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountDiscount(

    override val discountPrice: Price

) : Discount
