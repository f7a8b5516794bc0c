/*
 * Pairs the previous and current player screen states and makes the pair parcelable by hand.
 * writeToParcel writes prev first and curr second. The Creator reads them back in the same order
 * using this class's class loader, so the two methods must stay in step.
 */
package com.lorsatra.wplay.ui.player.screen

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState

data class ScreenStateTransition(
    val prev: PlayerScreenState?,
    val curr: PlayerScreenState,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(
            prev,
            flags
        )
        dest.writeParcelable(
            curr,
            flags
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenStateTransition> = Creator()
    }

    class Creator : Parcelable.Creator<ScreenStateTransition> {
        override fun createFromParcel(parcel: Parcel): ScreenStateTransition {
            val prev = parcel.readParcelable<PlayerScreenState>(ScreenStateTransition::class.java.classLoader)
            val curr = parcel.readParcelable<PlayerScreenState>(ScreenStateTransition::class.java.classLoader)
            // The constructor requires a non-null curr, so a null value read here throws.
            return ScreenStateTransition(prev, curr!!)
        }

        override fun newArray(size: Int): Array<ScreenStateTransition?> {
            return Array(size) { null }
        }
    }
}
