/*
 * Groups seven optional DeliberationLevel ratings by category (subject, drug, copying, fear,
 * sexuality, script, violence) and serializes them to an Android Parcel. Each category is written
 * as an int flag, 0 for null or 1 followed by that level's own parcel data. The Parcel constructor
 * reads the categories back in the same fixed order, so each flag must be read before deciding
 * whether to read level data.
 */
package com.lorsatra.domain.content.entity

import android.os.Parcel
import android.os.Parcelable

data class KRDeliberationLevels(
        val subject: DeliberationLevel?,
        val drug: DeliberationLevel?,
        val copying: DeliberationLevel?,
        val fear: DeliberationLevel?,
        val sexuality: DeliberationLevel?,
        val script: DeliberationLevel?,
        val violence: DeliberationLevel?
) : Parcelable {
    /**
     * Each argument reads one flag and, only if it is non-zero, one DeliberationLevel. For
     * example, if only fear was set, the stream is 0, 0, 0, 1, fear data, 0, 0, and this
     * constructor gives null for every other category.
     */
    protected constructor(`in`: Parcel) : this(if (`in`.readInt() == 0) null else DeliberationLevel.CREATOR.createFromParcel(`in`),  // subject
            if (`in`.readInt() == 0) null else DeliberationLevel.CREATOR.createFromParcel(`in`),  // drug
            if (`in`.readInt() == 0) null else DeliberationLevel.CREATOR.createFromParcel(`in`),  // copying
            if (`in`.readInt() == 0) null else DeliberationLevel.CREATOR.createFromParcel(`in`),  // fear
            if (`in`.readInt() == 0) null else DeliberationLevel.CREATOR.createFromParcel(`in`),  // sexuality
            if (`in`.readInt() == 0) null else DeliberationLevel.CREATOR.createFromParcel(`in`),  // script
            if (`in`.readInt() == 0) null else DeliberationLevel.CREATOR.createFromParcel(`in`) // violence
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here (subject, drug, copying, fear, sexuality, script, violence) must match
     * the constructor's argument order. Reordering either one alone shifts every later category
     * into the wrong field or misreads level data as a flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (subject == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subject.writeToParcel(dest, flags)
        }
        if (drug == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            drug.writeToParcel(dest, flags)
        }
        if (copying == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            copying.writeToParcel(dest, flags)
        }
        if (fear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fear.writeToParcel(dest, flags)
        }
        if (sexuality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sexuality.writeToParcel(dest, flags)
        }
        if (script == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            script.writeToParcel(dest, flags)
        }
        // violence is written last, so nothing follows its flag or data in this object's portion
        // of the parcel.
        if (violence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            violence.writeToParcel(dest, flags)
        }
    }

    class KRDeliberationLevelsCreator : Parcelable.Creator<KRDeliberationLevels> {
        override fun createFromParcel(source: Parcel): KRDeliberationLevels {
            return KRDeliberationLevels(source)
        }

        /**
         * arrayOfNulls gives an array of the requested size filled with null, which callers then
         * fill.
         */
        override fun newArray(size: Int): Array<KRDeliberationLevels?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KRDeliberationLevels> = KRDeliberationLevelsCreator()
    }
}
