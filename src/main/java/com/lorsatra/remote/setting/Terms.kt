/*
 * Holds three nullable arrays of TermsDescription read by Gson: agreement, play agreement and
 * privacy. It can be passed between Android components as a Parcelable. writeToParcel writes the
 * three arrays in a fixed order, and the parcel constructor reads them back in that same order.
 * The CREATOR companion routes createFromParcel to that constructor.
 */
package com.lorsatra.remote.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Terms() : Parcelable {
    @SerializedName("agreement")
    var agreement: Array<TermsDescription>? = null

    @SerializedName("play_agreement")
    var playAgreement: Array<TermsDescription>? = null

    @SerializedName("privacy")
    var privacy: Array<TermsDescription>? = null

    // readParcelableArray returns a plain Parcelable[], so the elements are copied into a typed array
    constructor(parcel: Parcel) : this() {
        // Elements that are not TermsDescription are dropped by filterIsInstance. An array written
        // as null is read back as null.
        agreement = parcel.readParcelableArray(
            TermsDescription::class.java.classLoader
        )?.filterIsInstance<TermsDescription>()?.toTypedArray()

        playAgreement = parcel.readParcelableArray(
            TermsDescription::class.java.classLoader
        )?.filterIsInstance<TermsDescription>()?.toTypedArray()

        privacy = parcel.readParcelableArray(
            TermsDescription::class.java.classLoader
        )?.filterIsInstance<TermsDescription>()?.toTypedArray()
    }

    /**
     * The order agreement, playAgreement, privacy must match the reads in the parcel constructor,
     * or the arrays come back in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelableArray(agreement, flags)
        dest.writeParcelableArray(playAgreement, flags)
        dest.writeParcelableArray(privacy, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(parcel)
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
