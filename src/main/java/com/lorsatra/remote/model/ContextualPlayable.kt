/*
 * Models whether content can be played or previewed, and why not. Gson parses it, and it moves
 * between Android components as a Parcelable. The outer class, Extra and ExtraContent each pair a
 * Parcel constructor with writeToParcel, and each pair must read and write the same fields in the
 * same order. Extra nests an ExtraContent and an AgeVerification value, and Reason lists string
 * codes to compare the reason field against.
 */
package com.lorsatra.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

open class ContextualPlayable() : BaseResponse(), Parcelable {
    @SerializedName("reason") var reason: String? = null
    @SerializedName("previewable") var previewable: Boolean = false
    @SerializedName("playable") var playable: Boolean = false
    @SerializedName("message") var message: String? = null
    @SerializedName("extra") var extra: Extra? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        reason = parcel.readString()
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        previewable = parcel.readByte() != 0.toByte()
        playable = parcel.readByte() != 0.toByte()
        message = parcel.readString()
        // A null extra written by writeParcelable reads back as null here.
        extra = parcel.readParcelable(Extra::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeByte(if (previewable) 1 else 0)
        parcel.writeByte(if (playable) 1 else 0)
        parcel.writeString(message)
        parcel.writeParcelable(extra, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Known values of the reason field. They are plain strings, so any other value from the server
     * matches none of them.
     */
    object Reason {
        const val NEED_LOGIN = "need_login"
        const val NOT_AVAILABLE_CAST = "not_available_chromecast"
        const val NEED_UPGRADE = "need_upgrade"
        const val UNDER_AGE = "under_age"
        const val NO_TICKET = "no_ticket"
        const val NEED_ADULT_VALIDATE = "need_adult_validate"
    }

    class Extra() : Parcelable {
        @SerializedName("order_params") var orderParams: Map<String, String>? = null
        @SerializedName("age_verification") var ageVerification: AgeVerification? = null
        @SerializedName("content") var content: ExtraContent? = null

        constructor(parcel: Parcel) : this() {
            @Suppress("UNCHECKED_CAST")
            orderParams = parcel.readHashMap(String::class.java.classLoader) as? Map<String, String>
            // AgeVerification is an enum and therefore Serializable, and a null value round-trips
            // as null.
            ageVerification = parcel.readSerializable() as? AgeVerification
            content = parcel.readParcelable(ExtraContent::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order (map, then enum, then content) must match the reads in the Extra
            // Parcel constructor.
            parcel.writeMap(orderParams)
            parcel.writeSerializable(ageVerification)
            parcel.writeParcelable(content, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Extra> {
            override fun createFromParcel(parcel: Parcel): Extra {
                return Extra(parcel)
            }

            override fun newArray(size: Int): Array<Extra?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ExtraContent() : Parcelable {
        @SerializedName("code") var code: String? = null
        @SerializedName("title") var title: String? = null
        /**
         * Stays false when the JSON has no adult_only key, because Gson builds the object through
         * the no-argument constructor first.
         */
        @SerializedName("adult_only") var adultOnly: Boolean = false

        constructor(parcel: Parcel) : this() {
            code = parcel.readString()
            title = parcel.readString()
            adultOnly = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(title)
            parcel.writeByte(if (adultOnly) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExtraContent> {
            override fun createFromParcel(parcel: Parcel): ExtraContent {
                return ExtraContent(parcel)
            }

            override fun newArray(size: Int): Array<ExtraContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gson maps the JSON strings valid, invalid and need_verification to these constants through
     * SerializedName.
     */
    enum class AgeVerification {
        @SerializedName("valid")
        VALID,

        @SerializedName("invalid")
        INVALID,

        @SerializedName("need_verification")
        NEED_VERIFICATION
    }

    /**
     * Always rebuilds a plain ContextualPlayable, so a subclass without its own CREATOR comes back
     * from a Parcel as the base type.
     */
    companion object CREATOR : Parcelable.Creator<ContextualPlayable> {
        override fun createFromParcel(parcel: Parcel): ContextualPlayable {
            return ContextualPlayable(parcel)
        }

        override fun newArray(size: Int): Array<ContextualPlayable?> {
            return arrayOfNulls(size)
        }
    }
}
