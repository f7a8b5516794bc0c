/*
 * Holds three arrays of versioned terms texts parsed from JSON and lets them travel through an
 * Android Parcel. The secondary constructor reads the arrays in the same order that writeToParcel
 * writes them: agreement, playAgreement, then privacy. This is not the order the fields are
 * declared in.
 */
package com.lorsatra.wplay.core.dto.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Terms() : Parcelable {
    @SerializedName("privacy")
    var privacy: Array<TermsDescription>? = null

    @SerializedName("agreement")
    var agreement: Array<TermsDescription>? = null

    @SerializedName("play_agreement")
    var playAgreement: Array<TermsDescription>? = null

    // readParcelableArray returns a plain Parcelable[], so the elements are copied into typed arrays
    constructor(parcel: Parcel) : this() {
        // A null array is written as a null marker and read back as null, so the safe-call chain
        // keeps the property null.
        agreement = parcel.readParcelableArray(TermsDescription::class.java.classLoader)
            ?.filterIsInstance<TermsDescription>()?.toTypedArray()
        playAgreement = parcel.readParcelableArray(TermsDescription::class.java.classLoader)
            ?.filterIsInstance<TermsDescription>()?.toTypedArray()
        privacy = parcel.readParcelableArray(TermsDescription::class.java.classLoader)
            ?.filterIsInstance<TermsDescription>()?.toTypedArray()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the parcel constructor; reordering one side alone would load each
        // array into the wrong property.
        parcel.writeParcelableArray(agreement, flags)
        parcel.writeParcelableArray(playAgreement, flags)
        parcel.writeParcelableArray(privacy, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so it appears as the static field that Android looks up to
     * rebuild Terms from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(parcel)
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
