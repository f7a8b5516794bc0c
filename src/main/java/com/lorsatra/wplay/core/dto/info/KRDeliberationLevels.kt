/*
 * Groups seven DeliberationLevel categories read from JSON. Equality and hashing cover all seven
 * through DeliberationLevel's own equals and hashCode, so two objects parsed from identical JSON
 * compare equal. Writing to and reading from a Parcel use the same order: subject, drug, copying,
 * fear, sexuality, script, violence.
 */
package com.lorsatra.wplay.core.dto.info

import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays

import com.google.gson.annotations.SerializedName

class KRDeliberationLevels() : Parcelable {
    @SerializedName("subject")
    var subject: DeliberationLevel? = null
    @SerializedName("drug")
    var drug: DeliberationLevel? = null
    @SerializedName("copying")
    var copying: DeliberationLevel? = null
    @SerializedName("fear")
    var fear: DeliberationLevel? = null
    @SerializedName("sexuality")
    var sexuality: DeliberationLevel? = null
    @SerializedName("script")
    var script: DeliberationLevel? = null
    @SerializedName("violence")
    var violence: DeliberationLevel? = null

    constructor(parcel: Parcel) : this() {
        // Each slot is read with DeliberationLevel's class loader, and a slot written as null
        // reads back as null.
        subject = parcel.readParcelable(DeliberationLevel::class.java.classLoader)
        drug = parcel.readParcelable(DeliberationLevel::class.java.classLoader)
        copying = parcel.readParcelable(DeliberationLevel::class.java.classLoader)
        fear = parcel.readParcelable(DeliberationLevel::class.java.classLoader)
        sexuality = parcel.readParcelable(DeliberationLevel::class.java.classLoader)
        script = parcel.readParcelable(DeliberationLevel::class.java.classLoader)
        violence = parcel.readParcelable(DeliberationLevel::class.java.classLoader)
    }

    /**
     * Compares each category by value, so a null only matches a null in the same slot.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is KRDeliberationLevels
                && subject == other.subject
                && drug == other.drug
                && copying == other.copying
                && fear == other.fear
                && sexuality == other.sexuality
                && script == other.script
                && violence == other.violence
    }

    override fun hashCode(): Int {
        // Hashes the same seven fields in the same order that equals checks them, so equal objects
        // get equal hash codes.
        return Arrays.hashCode(arrayOf(subject, drug, copying, fear, sexuality, script, violence))
    }

    /**
     * Any change to this order must be mirrored in the parcel constructor, or values will be read
     * into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(subject, flags)
        parcel.writeParcelable(drug, flags)
        parcel.writeParcelable(copying, flags)
        parcel.writeParcelable(fear, flags)
        parcel.writeParcelable(sexuality, flags)
        parcel.writeParcelable(script, flags)
        parcel.writeParcelable(violence, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field that Android expects when
     * rebuilding it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<KRDeliberationLevels> {
        override fun createFromParcel(parcel: Parcel): KRDeliberationLevels {
            return KRDeliberationLevels(parcel)
        }

        override fun newArray(size: Int): Array<KRDeliberationLevels?> {
            return arrayOfNulls(size)
        }
    }
}
