/*
 * Carries a search id and search info between Android components through a Parcel, and turns them
 * into request parameters.
 */
package com.lorsatra.wplay.core.dto.stats

import android.os.Parcel
import android.os.Parcelable

data class SearchStats(
    private val searchId: String,
    private val searchInfo: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchId)
        out.writeString(searchInfo)
    }

    /**
     * Builds a new two-entry map on each call; for example, id "a" and info "b" give {search_id=a,
     * search_info=b}.
     */
    fun getStatsParams(): Map<String, String> {
        return mutableMapOf<String, String>().also {
            it["search_id"] = searchId
            it["search_info"] = searchInfo
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchStats> = Creator()
    }

    class Creator : Parcelable.Creator<SearchStats> {
        override fun createFromParcel(parcel: Parcel): SearchStats {
            // Reads the strings in the order writeToParcel writes them; !! throws if either comes
            // back null.
            return SearchStats(
                searchId = parcel.readString()!!,
                searchInfo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchStats?> {
            return arrayOfNulls(size)
        }
    }
}
