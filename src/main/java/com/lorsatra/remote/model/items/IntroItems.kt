/*
 * Wraps a list of intro entries with a shared action button label and an integer test value, and
 * can be parcelled. writeToParcel and the Parcel constructor handle only the three fields declared
 * here, in the order list, label, integer. Each IntroItem in the list is written and rebuilt
 * through IntroItem's own writeToParcel and CREATOR.
 */
package com.lorsatra.remote.model.items

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class IntroItems() : BaseResponse(), Parcelable {

    @SerializedName("intro_items")
    var introItems: List<IntroItem>? = null
    @SerializedName("action_button_name")
    var actionButtonName: String? = null
    @SerializedName("intro_test")
    var introTest: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeTypedList(introItems)
        writeString(actionButtonName)
        writeInt(introTest)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A list written as null by writeTypedList comes back as null, not as an empty list.
        introItems = parcel.createTypedArrayList(IntroItem.CREATOR)
        actionButtonName = parcel.readString()
        introTest = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<IntroItems> {
        override fun createFromParcel(parcel: Parcel): IntroItems {
            return IntroItems(parcel)
        }

        override fun newArray(size: Int): Array<IntroItems?> {
            return arrayOfNulls(size)
        }
    }
}
