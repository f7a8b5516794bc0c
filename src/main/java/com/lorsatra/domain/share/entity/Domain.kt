/*
 * Two content domains, each with a parameter name, sent through a Parcel by constant name.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable

enum class Domain(val paramName: String) : Parcelable {
    VIDEO("video"),
    WEBTOON("webtoon");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Matching on paramName is exact and case-sensitive, so "Webtoon" or any unknown value
         * yields VIDEO.
         */
        fun of(domain: String): Domain = entries.firstOrNull { it.paramName == domain } ?: VIDEO

        @JvmField
        val CREATOR: Parcelable.Creator<Domain> = object : Parcelable.Creator<Domain> {
            // Reads the constant name written by writeToParcel. An unknown name makes valueOf
            // throw.
            override fun createFromParcel(parcel: Parcel): Domain = Domain.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Domain?> = arrayOfNulls(size)
        }
    }
}
