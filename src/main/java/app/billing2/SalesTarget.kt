package app.billing2

import app.cash.model2.Cash
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.cash.entity.SalesCode

sealed class SalesTarget {
    abstract val couponCodes: List<CouponCode>
    abstract val cash: Cash?

    abstract fun copy(couponCodes: List<CouponCode>? = null, cash: Cash? = null): SalesTarget

    val eventSaleCode: String
        get() = when (this) {
            is Content -> salesCode.value
            is Episodes -> salesCodes.joinToString(",") { it.value }
        }

    /**
     * Always returns at least one code for Content; Episodes returns its list as is.
     */
    val saleCodes: List<SalesCode>
        get() = when (this) {
            is Content -> listOf(salesCode)
            is Episodes -> salesCodes
        }

    data class Content(
        val salesCode: SalesCode,
        override val couponCodes: List<CouponCode> = emptyList(),
        override val cash: Cash? = null,
    ) : SalesTarget() {
        /**
         * Delegates to the data-class copy; passing null for either argument keeps the existing
         * value.
         */
        override fun copy(couponCodes: List<CouponCode>?, cash: Cash?): SalesTarget = this.copy(
            salesCode = salesCode,
            couponCodes = couponCodes ?: this.couponCodes,
            cash = cash ?: this.cash
        )
    }

    data class Episodes(
        val salesCodes: List<SalesCode>,
        override val couponCodes: List<CouponCode>,
        override val cash: Cash? = null,
    ) : SalesTarget() {
        /**
         * Null arguments keep the current values, so this copy cannot clear cash or couponCodes
         * back to null or empty.
         */
        override fun copy(couponCodes: List<CouponCode>?, cash: Cash?): SalesTarget = this.copy(
            salesCodes = salesCodes,
            couponCodes = couponCodes ?: this.couponCodes,
            cash = cash ?: this.cash
        )
    }

    companion object {
        fun of(
            contentSale: SalesCode,
            couponCodes: List<CouponCode> = emptyList(),
            cash: Cash? = null
        ) = Content(contentSale, couponCodes, cash)

        /**
         * A non-empty episode list wins over contentSale, which is then ignored.
         */
        fun of(
            episodeSaleCodes: List<SalesCode>?,
            contentSale: SalesCode?,
            couponCodes: List<CouponCode> = emptyList(),
            cash: Cash? = null,
        ): SalesTarget? = if (episodeSaleCodes.isNullOrEmpty()) {
            // With no episode codes, the result is null when contentSale is also null, so callers
            // must handle a missing target.
            contentSale?.let { code -> of(code, couponCodes, cash) }
        } else {
            Episodes(episodeSaleCodes, couponCodes, cash)
        }
    }
}
