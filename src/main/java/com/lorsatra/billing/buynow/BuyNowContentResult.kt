/*
 * Models the outcome of a buy-now purchase as a closed set of Parcelable cases, so a result can be
 * passed in a Bundle or Intent.
 */
package com.lorsatra.billing.buynow

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.theater.entity.Sales
import kotlinx.parcelize.Parcelize

sealed class BuyNowContentResult : Parcelable {

    /**
     * Every case overrides this, so callers can read the content without checking which case they
     * hold.
     */
    abstract val buyNowContent: BuyNowContent

    @Parcelize
    data class Success(
            override val buyNowContent: BuyNowContent
    ) : BuyNowContentResult()

    /**
     * Only Failed and NotEnoughCash also carry Sales; Failed additionally keeps a Throwable.
     */
    @Parcelize
    data class Failed(
            override val buyNowContent: BuyNowContent,
            val exception: Throwable,
            val sales: Sales
    ) : BuyNowContentResult()

    @Parcelize
    data class Canceled(
            override val buyNowContent: BuyNowContent
    ) : BuyNowContentResult()

    @Parcelize
    data class NotEnoughCash(
            override val buyNowContent: BuyNowContent,
            val sales: Sales
    ) : BuyNowContentResult()
}
