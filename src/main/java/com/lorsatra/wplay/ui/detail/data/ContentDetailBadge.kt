/*
 * Holds up to three optional feature badge specs (age, video, audio) for a content detail page and
 * moves them across a Parcel by hand. writeToParcel and createFromParcel must use the same order:
 * age, then video, then audio. Each badge is stored as an int flag and, only when the flag is 1,
 * its enum constant name, which valueOf turns back into the constant.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.malt_android.component.badge.MaltFeatureBadge

data class ContentDetailBadge(
    val ageBadge: MaltFeatureBadge.FeatureBadgeSpec?,
    val videoBadge: MaltFeatureBadge.FeatureBadgeSpec?,
    val audioBadge: MaltFeatureBadge.FeatureBadgeSpec?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each badge is written as a presence flag followed by its enum name.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null badge writes only the 0 flag, so the reader must test the flag before reading any
        // string; otherwise the next badge's data would be read out of step.
        ageBadge.let { badge ->
            if (badge == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(badge.name)
            }
        }
        videoBadge.let { badge ->
            if (badge == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(badge.name)
            }
        }
        audioBadge.let { badge ->
            if (badge == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(badge.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContentDetailBadge> {
        override fun createFromParcel(parcel: Parcel): ContentDetailBadge {
            // The three reads follow the age, video, audio write order, and valueOf throws if a
            // stored name matches no current constant.
            return ContentDetailBadge(
                if (parcel.readInt() == 0) null else MaltFeatureBadge.FeatureBadgeSpec.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else MaltFeatureBadge.FeatureBadgeSpec.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else MaltFeatureBadge.FeatureBadgeSpec.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ContentDetailBadge?> {
            return arrayOfNulls(size)
        }
    }
}
