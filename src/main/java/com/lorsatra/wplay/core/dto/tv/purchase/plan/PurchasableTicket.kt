/*
 * Ticket pricing model that Gson fills from JSON and that can be passed between Android components
 * as a Parcelable. The parcel constructor and writeToParcel move the same eight fields in the same
 * order, four ints followed by four nullable strings.
 */
package com.lorsatra.wplay.core.dto.tv.purchase.plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PurchasableTicket() : Parcelable {
    @SerializedName("month")
    var month = 0
    @SerializedName("base_price")
    var basePrice = 0
    @SerializedName("sale_price")
    var salePrice = 0
    @SerializedName("per_month")
    var perMonth = 0
    @SerializedName("price_iso")
    var priceIso: String? = null
    @SerializedName("price_symbol")
    var priceSymbol: String? = null
    @SerializedName("plan")
    var plan: String? = null
    @SerializedName("special_label")
    var specialLabel: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one place without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        month = parcel.readInt()
        basePrice = parcel.readInt()
        salePrice = parcel.readInt()
        perMonth = parcel.readInt()
        priceIso = parcel.readString()
        priceSymbol = parcel.readString()
        plan = parcel.readString()
        specialLabel = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        parcel.writeInt(basePrice)
        parcel.writeInt(salePrice)
        parcel.writeInt(perMonth)
        parcel.writeString(priceIso)
        parcel.writeString(priceSymbol)
        parcel.writeString(plan)
        parcel.writeString(specialLabel)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasableTicket> {
        override fun createFromParcel(parcel: Parcel): PurchasableTicket {
            return PurchasableTicket(parcel)
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<PurchasableTicket?> {
            return arrayOfNulls(size)
        }
    }
}
