/*
 * Pairs an optional default stories payload with an optional marketing share event and parcels
 * both. Each field is prefixed with an int flag, 0 for null and 1 for present. A present value
 * then writes its own fields inline through its writeToParcel, and the creator mirrors this by
 * handing the parcel to that type's CREATOR after checking the flag.
 */
package com.lorsatra.domain.content.entity.share

import android.os.Parcel
import android.os.Parcelable

data class InstagramStories(
    val defaultInfo: InstagramStoriesDefault?,
    val mktEventInfo: MktShareEvent?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InstagramStories> = InstagramStoriesCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.defaultInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.defaultInfo.writeToParcel(parcel, flags)
        }
        if (this.mktEventInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.mktEventInfo.writeToParcel(parcel, flags)
        }
    }

    class InstagramStoriesCreator : Parcelable.Creator<InstagramStories> {
        override fun createFromParcel(parcel: Parcel): InstagramStories {
            // Reads must follow the write order exactly: flag and body for defaultInfo, then flag
            // and body for mktEventInfo.
            return InstagramStories(
                defaultInfo = if (parcel.readInt() == 0) null else InstagramStoriesDefault.CREATOR.createFromParcel(parcel),
                mktEventInfo = if (parcel.readInt() == 0) null else MktShareEvent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InstagramStories?> {
            return arrayOfNulls(size)
        }
    }
}
