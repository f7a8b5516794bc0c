/*
 * Models a payment outcome as a closed, Parcelable hierarchy: success is either a purchase or a
 * gift, and failure either carries sales, coupon and stats data or is a bare default, so a `when`
 * over it can be exhaustive.
 */
package com.lorsatra.wplay.billing

import android.os.Parcelable
import com.lorsatra.domain.billing.entity.BillingStatsInfo
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.cash.entity.CouponCode
import java.util.Date
import kotlinx.parcelize.Parcelize

sealed interface PaymentContentResult : Parcelable {
    sealed class Success : PaymentContentResult {

        /**
         * Only hasRedirection must be given; every other field defaults to null or false.
         */
        @Parcelize
        data class Purchase(
            val chargedCash: Int? = null,
            val isPreOrder: Boolean = false,
            val hasRedirection: Boolean,
            val playingContentCode: String? = null,
            val mappingSource: String? = null,
            val seriesCode: String? = null,
        ) : Success()

        /**
         * All fields except expiredAt are required.
         */
        @Parcelize
        data class Gift(
            val code: String,
            val token: String,
            val expiredAt: Date?,
            val tokenVersion: String,
            val title: String,
        ) : Success()
    }

    sealed interface Fail : PaymentContentResult {
        @Parcelize
        data class PaymentContentRetry(
            val salesInfoList: List<SalesInfo>,
            val coupon: List<CouponCode>,
            val statsInfo: BillingStatsInfo,
        ) : Fail

        /**
         * A single instance with no payload.
         */
        @Parcelize
        data object Default : Fail
    }
}
