/*
 * Carries the "default" and "mkt_event" objects from Gson-parsed JSON and moves them through a
 * Parcel. The Parcel constructor reads fields back in exactly the order writeToParcel writes them.
 */
package com.lorsatra.wplay.core.dto.content.thirdparty

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.lorsatra.wplay.core.dto.content.share.MktShareEvent
import com.google.gson.annotations.SerializedName

class InstagramStories() : Item(), Parcelable {

    @SerializedName("default")
    var defaultInfo: InstagramStoriesDefault? = null

    @SerializedName("mkt_event")
    var mktEventInfo: MktShareEvent? = null

    /**
     * Reads defaultInfo first, then mktEventInfo, matching writeToParcel; swapping either side
     * would hand each field the other's bytes. A null written by writeParcelable reads back as
     * null.
     */
    constructor(parcel: Parcel) : this() {
        defaultInfo = parcel.readParcelable(InstagramStoriesDefault::class.java.classLoader)
        mktEventInfo = parcel.readParcelable(MktShareEvent::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(defaultInfo, flags)
        parcel.writeParcelable(mktEventInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static Parcelable creator; createFromParcel simply
     * calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<InstagramStories> {
        override fun createFromParcel(parcel: Parcel): InstagramStories {
            return InstagramStories(parcel)
        }

        override fun newArray(size: Int): Array<InstagramStories?> {
            return arrayOfNulls(size)
        }
    }
}
