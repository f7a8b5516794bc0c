/*
 * Pairs one sale code with a list of coupon codes and parcels them by hand: the sale code first,
 * then the coupon count, then each coupon. The creator reads them back in the same order using
 * parcelize-generated creators, so writeToParcel and createFromParcel must be changed together.
 */
package com.lorsatra.domain.billing.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.cash.entity.SalesCode

data class SalesInfo(val saleCode: SalesCode, val couponCodes: List<CouponCode>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        saleCode.writeToParcel(dest, flags)
        // Size first, then each element
        dest.writeInt(couponCodes.size)
        for (couponCode in couponCodes) {
            couponCode.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesInfo> = object : Parcelable.Creator<SalesInfo> {
            override fun createFromParcel(parcel: Parcel): SalesInfo {
                val saleCode = parcelableCreator<SalesCode>().createFromParcel(parcel)
                // The count tells the reader how many coupon entries follow; zero yields an empty
                // list.
                val size = parcel.readInt()
                val couponCodes = ArrayList<CouponCode>(size)
                repeat(size) { couponCodes.add(parcelableCreator<CouponCode>().createFromParcel(parcel)) }
                return SalesInfo(saleCode, couponCodes)
            }

            override fun newArray(size: Int): Array<SalesInfo?> = arrayOfNulls(size)
        }
    }
}
