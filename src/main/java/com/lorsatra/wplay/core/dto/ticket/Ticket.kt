/*
 * Describes a ticket with its plan, expiry, display text, Chromecast support, current context and
 * the plans it can be changed to, filled from JSON by Gson and passed between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel share one fixed field order. Each
 * nullable enum or list is preceded by a 0/1 presence flag, and each list also carries its size.
 * Nested ChangeableTicket entries are written through their own writeToParcel and read back
 * through ChangeableTicket.CREATOR.
 */
package com.lorsatra.wplay.core.dto.ticket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class Ticket(
    @SerializedName("type")
    val type: String?,
    @SerializedName("plan")
    val plan: String?,
    @SerializedName("expired_at")
    val expiredAt: Date?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("display_description")
    val displayDescription: String?,
    @SerializedName("usable_chromecast")
    val usableChromecast: Boolean,
    @SerializedName("current_context")
    val currentContext: CurrentContext?,
    @SerializedName("purchased_item_id")
    val puchasedItemId: String?,
    @SerializedName("upgradable_plans")
    val upgradablePlans: List<ChangeableTicket>?,
    @SerializedName("downgradable_plans")
    val downgradablePlans: List<ChangeableTicket>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(plan)
        // Date is Serializable and writeSerializable accepts null, so a missing expiredAt needs no
        // presence flag; the reader casts the result back to Date?.
        dest.writeSerializable(expiredAt)
        dest.writeString(displayName)
        dest.writeString(displayDescription)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (usableChromecast) 1 else 0)
        if (currentContext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, and valueOf throws on read if the name
            // matches no constant.
            dest.writeString(currentContext.name)
        }
        dest.writeString(puchasedItemId)
        if (upgradablePlans == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then size, then each element
            dest.writeInt(1)
            dest.writeInt(upgradablePlans.size)
            for (ticket in upgradablePlans) {
                ticket.writeToParcel(dest, flags)
            }
        }

        // Uses the same layout as upgradablePlans: two plans write 1, 2 and then each name, while
        // a null list writes only 0.
        if (downgradablePlans == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(downgradablePlans.size)
            for (ticket in downgradablePlans) {
                ticket.writeToParcel(dest, flags)
            }
        }
    }


    class Creator : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CurrentContext.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else readTicketList(parcel),
                if (parcel.readInt() == 0) null else readTicketList(parcel)
            )
        }

        /**
         * Reads the size and then that many entries, so it must be called only after the caller
         * has consumed the presence flag.
         */
        private fun readTicketList(parcel: Parcel): ArrayList<ChangeableTicket> {
            val size = parcel.readInt()
            val list = ArrayList<ChangeableTicket>(size)
            for (i in 0 until size) {
                list.add(ChangeableTicket.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gson maps the lowercase JSON strings to these constants, while Parcel stores the constant
     * names.
     */
    enum class CurrentContext {
        @SerializedName("need_upgrade")
        NEED_UPGRADE,

        @SerializedName("available")
        AVAILABLE,

        @SerializedName("not_available")
        NOT_AVAILABLE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = Creator()
    }
}
