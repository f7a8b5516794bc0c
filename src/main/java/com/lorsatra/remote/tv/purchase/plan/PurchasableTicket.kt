/*
 * Ticket offer with a month count, prices, currency fields, a plan and a label; Gson parses it,
 * and it moves between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: four Ints, then four Strings. CREATOR
 * rebuilds each instance through that constructor.
 */
package com.lorsatra.remote.tv.purchase.plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PurchasableTicket : Parcelable {
    @SerializedName("month")
    var month: Int = 0
    @SerializedName("base_price")
    var basePrice: Int = 0
    @SerializedName("sale_price")
    var salePrice: Int = 0
    @SerializedName("per_month")
    var perMonth: Int = 0
    @SerializedName("price_iso")
    var priceIso: String? = null
    @SerializedName("price_symbol")
    var priceSymbol: String? = null
    @SerializedName("plan")
    var plan: String? = null
    @SerializedName("special_label")
    var specialLabel: String? = null
    /**
     * Sort key of the ticket list; not parcelled.
     */
    @SerializedName("order")
    var order: Int = 0

    constructor()

    /**
     * Reads in exactly the order writeToParcel writes, so changing one side without the other
     * shifts every later value into the wrong field.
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

    /**
     * order is not written, so a ticket that passes through a Parcel comes back with order 0.
     */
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
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasableTicket> {
        override fun createFromParcel(parcel: Parcel): PurchasableTicket {
            return PurchasableTicket(parcel)
        }

        override fun newArray(size: Int): Array<out PurchasableTicket?> {
            return arrayOfNulls<PurchasableTicket>(size)
        }
    }
}
