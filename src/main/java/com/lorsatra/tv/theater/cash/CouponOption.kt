/*
 * Models the rows of a coupon picker: one row per coupon, plus a row for using no coupon. Each row
 * is an immutable data class, and updateSelected returns a copy with only the selection flag
 * changed.
 */
package com.lorsatra.tv.theater.cash

import android.content.Context
import app.cash.model2.Coupon
import app.theater2.R
import java.text.SimpleDateFormat

sealed interface CouponOption {
    val isSelected: Boolean

    fun getTitle(context: Context): String

    fun getDescription(context: Context): String?

    fun updateSelected(isSelected: Boolean): CouponOption

    data class Item(val coupon: Coupon, override val isSelected: Boolean) : CouponOption {
        override fun getTitle(context: Context): String {
            return coupon.promotion.title
        }

        override fun getDescription(context: Context): String? {
            // The description is null when the coupon has no expiry. Otherwise the localized
            // string is used as the SimpleDateFormat pattern, so its text must be a valid pattern
            // with any literal words quoted.
            return coupon.expiredAt?.let {
                val format = SimpleDateFormat(context.getString(R.string.coupon_remained))
                format.format(it)
            }
        }

        override fun updateSelected(isSelected: Boolean): CouponOption {
            return copy(isSelected = isSelected)
        }
    }

    data class UnUseItem(override val isSelected: Boolean) : CouponOption {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.unuse_coupon_title)
        }

        override fun getDescription(context: Context): String? {
            return null
        }

        override fun updateSelected(isSelected: Boolean): CouponOption {
            return copy(isSelected = isSelected)
        }
    }
}
