/*
 * Models the three pages of the search tab, each identified by the label of its navigation
 * destination. That label alone decides equality and hashing, so freshly created instances of the
 * same page compare equal. Each page knows its search bar mode and which navigation action reaches
 * it from a previous page, and fromLabel maps a destination label back to a page. The pages hold
 * no fields, so parceling, used for saved state, only marks the parcel and rebuilds a fresh
 * instance.
 */
package com.lorsatra.wplay.ui.search.tab

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.presearch.PreSearchNavDirections
import app.search.event.SearchBarView.TopNavigationState
import app.search.history.SearchHistoryNavDirections
import app.search.injection.SearchNavDirections as SearchResultNavDirections

sealed class SearchTabPageState private constructor(val label: String) : Parcelable {
    abstract val topNavigationState: TopNavigationState

    // Navigation action that leads from prevState to this page, or null when there is none.
    abstract fun getDirectionByPrevState(prevState: SearchTabPageState?): NavDirections?

    override fun equals(other: Any?): Boolean {
        // Compares labels only, so two PreSearch() instances are equal, while null or a non-state
        // object yields false.
        return this.label == ((other as? SearchTabPageState)?.label)
    }

    override fun hashCode(): Int {
        return this.label.hashCode()
    }

    class PreSearch : SearchTabPageState("/search") {
        override fun getDirectionByPrevState(prevState: SearchTabPageState?): NavDirections {
            // Reachable from every page; a null or PreSearch previous state falls to the generic
            // action, and the !! turns a null factory result into an exception.
            return when (prevState) {
                is History -> SearchHistoryNavDirections.actionHistoryToPresSearch()!!
                is Result -> SearchResultNavDirections.actionResultToPresSearch()!!
                else -> PreSearchNavDirections.actionPreSearchFragment()
            }
        }

        override val topNavigationState: TopNavigationState
            get() = TopNavigationState.EXTENDED

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int that createFromParcel reads back and discards, so writing and reading
            // consume the same amount of the parcel.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PreSearch> {
                override fun createFromParcel(parcel: Parcel): PreSearch {
                    parcel.readInt()
                    return PreSearch()
                }

                override fun newArray(size: Int) = arrayOfNulls<PreSearch>(size)
            }
        }
    }

    class History : SearchTabPageState("/search_recent") {
        override fun getDirectionByPrevState(prevState: SearchTabPageState?): NavDirections? {
            // Reachable only from PreSearch or Result; any other previous state gives null and the
            // fragment skips navigation.
            return when (prevState) {
                is PreSearch -> PreSearchNavDirections.actionPreSearchToHistory()
                is Result -> SearchResultNavDirections.actionResultToHistory()
                else -> null
            }
        }

        override val topNavigationState: TopNavigationState
            get() = TopNavigationState.SEARCH_BAR

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<History> {
                override fun createFromParcel(parcel: Parcel): History {
                    parcel.readInt()
                    return History()
                }

                override fun newArray(size: Int) = arrayOfNulls<History>(size)
            }
        }
    }

    class Result : SearchTabPageState("/search_result") {
        override fun getDirectionByPrevState(prevState: SearchTabPageState?): NavDirections? {
            // Reachable only from History, so switching from PreSearch straight to Result has no
            // action.
            return if (prevState is History) SearchHistoryNavDirections.actionHistoryToResult() else null
        }

        override val topNavigationState: TopNavigationState
            get() = TopNavigationState.SEARCH_BAR

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    parcel.readInt()
                    return Result()
                }

                override fun newArray(size: Int) = arrayOfNulls<Result>(size)
            }
        }
    }

    companion object {
        /**
         * Labels match those each state passes to the constructor; any other label, including
         * "null" from a missing destination, gives null.
         */
        fun fromLabel(label: String): SearchTabPageState? {
            return when (label) {
                "/search" -> PreSearch()
                "/search_recent" -> History()
                "/search_result" -> Result()
                else -> null
            }
        }
    }
}
