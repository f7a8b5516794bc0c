/*
 * Bundles the Instagram Stories share options from JSON: a default asset set and a marketing-event
 * variant, either of which may be null. It sits inside ShareAssetsResponse and parcels by handing
 * each child to writeParcelable. A round trip rebuilds the children through their own CREATOR
 * fields, in the order default then mkt_event.
 */
package com.lorsatra.remote.content.thirdparty

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.content.share.MktShareEventResponse
import com.google.gson.annotations.SerializedName

class InstagramStoriesResponse : Item, Parcelable {

    @SerializedName("default")
    var defaultInfo: InstagramStoriesDefaultResponse? = null

    @SerializedName("mkt_event")
    var mktEventInfo: MktShareEventResponse? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // Each read uses the child's own class loader so the runtime can resolve its CREATOR; the
        // read order must match writeToParcel.
        defaultInfo = parcel.readParcelable(InstagramStoriesDefaultResponse::class.java.classLoader)
        mktEventInfo = parcel.readParcelable(MktShareEventResponse::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(defaultInfo, flags)
        parcel.writeParcelable(mktEventInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class InstagramStoriesResponseCreator : Parcelable.Creator<InstagramStoriesResponse> {
        override fun createFromParcel(parcel: Parcel): InstagramStoriesResponse {
            return InstagramStoriesResponse(parcel)
        }

        override fun newArray(size: Int): Array<InstagramStoriesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = InstagramStoriesResponseCreator()
    }

}
