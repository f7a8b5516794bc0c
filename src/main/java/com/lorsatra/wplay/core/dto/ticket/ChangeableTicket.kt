/*
 * Wraps a single plan name, read from JSON under the name key and parcelled as one string. Ticket
 * writes and reads lists of these inline.
 */
package com.lorsatra.wplay.core.dto.ticket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChangeableTicket(
    @SerializedName("name")
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<ChangeableTicket> {
        override fun createFromParcel(parcel: Parcel): ChangeableTicket {
            // The !! throws if the parcelled name was null.
            return ChangeableTicket(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChangeableTicket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeableTicket> = Creator()
    }
}
