/*
 * Groups seven named rating categories, each a DeliberationLevelResponse, under the JSON keys
 * shown on the fields. Gson fills it and it travels as a Parcelable. Both equals and hashCode
 * delegate to DeliberationLevelResponse, so two instances match when every category has the same
 * text and value or is null in both.
 */
package com.lorsatra.remote.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class KRDeliberationLevelsResponse() : Parcelable {
    @SerializedName("subject")
    var subject: DeliberationLevelResponse? = null

    @SerializedName("drug")
    var drug: DeliberationLevelResponse? = null

    @SerializedName("copying")
    var copying: DeliberationLevelResponse? = null

    @SerializedName("fear")
    var fear: DeliberationLevelResponse? = null

    @SerializedName("sexuality")
    var sexuality: DeliberationLevelResponse? = null

    @SerializedName("script")
    var script: DeliberationLevelResponse? = null

    @SerializedName("violence")
    var violence: DeliberationLevelResponse? = null

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is KRDeliberationLevelsResponse) return false
        // Kotlin == is null-safe and calls DeliberationLevelResponse.equals, so a category missing
        // from both objects counts as equal.
        return this.subject == other.subject && this.drug == other.drug && this.copying == other.copying && this.fear == other.fear && this.sexuality == other.sexuality && this.script == other.script && this.violence == other.violence
    }

    override fun hashCode(): Int {
        // Built from the same seven fields as equals, which keeps equal objects at equal hashes.
        return Arrays.hashCode(
            arrayOf(
                this.subject,
                this.drug,
                this.copying,
                this.fear,
                this.sexuality,
                this.script,
                this.violence
            )
        )
    }

    /**
     * Reads the seven categories in the exact order that writeToParcel writes them, so reordering
     * either side shifts every later value into the wrong field. A null category comes back as
     * null, because writeParcelable records the null.
     */
    constructor(parcel: Parcel) : this() {
        subject = parcel.readParcelable(DeliberationLevelResponse::class.java.classLoader)
        drug = parcel.readParcelable(DeliberationLevelResponse::class.java.classLoader)
        copying = parcel.readParcelable(DeliberationLevelResponse::class.java.classLoader)
        fear = parcel.readParcelable(DeliberationLevelResponse::class.java.classLoader)
        sexuality = parcel.readParcelable(DeliberationLevelResponse::class.java.classLoader)
        script = parcel.readParcelable(DeliberationLevelResponse::class.java.classLoader)
        violence = parcel.readParcelable(DeliberationLevelResponse::class.java.classLoader)
    }

    /**
     * flags are passed unchanged to each nested writeParcelable.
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

    companion object CREATOR : Parcelable.Creator<KRDeliberationLevelsResponse> {
        override fun createFromParcel(parcel: Parcel): KRDeliberationLevelsResponse {
            return KRDeliberationLevelsResponse(parcel)
        }

        override fun newArray(size: Int): Array<KRDeliberationLevelsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
