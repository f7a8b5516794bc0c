/*
 * Describes one subtitle track with a language, a URL and an optional format, parsed by Gson and
 * passed around inside `StreamResponse` parcels. The parcel layout is `lang`, then `url`, then a
 * presence flag for the format, and the format's enum name follows only when the flag is 1.
 * `CREATOR` points to the nested `Creator`, which reads that layout back in the same order.
 */
package com.lorsatra.wplay.core.dto.subtitle

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.google.gson.annotations.SerializedName

data class WSubtitle(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("type")
    val type: Type?
) : Item(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lang)
        out.writeString(url)
        // Flag 0 means no format follows; for `TTML` the parcel gets 1 and then the string `TTML`.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WSubtitle) return false

        if (lang != other.lang) return false
        if (url != other.url) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lang.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WSubtitle(lang=$lang, url=$url, type=$type)"
    }

    /**
     * Gson matches the JSON string `text/vtt` to `VTT` and `application/ttml+xml` to `TTML`
     * through these annotations.
     */
    enum class Type {
        @SerializedName("text/vtt")
        VTT,

        @SerializedName("application/ttml+xml")
        TTML
    }

    companion object : Parcelable.Creator<WSubtitle> {
        @JvmField
        val CREATOR: Parcelable.Creator<WSubtitle> = Creator()

        override fun createFromParcel(parcel: Parcel?): WSubtitle =
            WSubtitle(parcel?.readString() ?: "", parcel?.readString() ?: "", parcel?.readSerializable() as Type?)

        override fun newArray(size: Int): Array<WSubtitle?> = arrayOfNulls(size)
    }

    class Creator : Parcelable.Creator<WSubtitle> {
        /**
         * `valueOf` turns the written name back into the constant; any null string read here
         * throws a `NullPointerException` at `!!`.
         */
        override fun createFromParcel(parcel: Parcel): WSubtitle =
            WSubtitle(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<WSubtitle?> = arrayOfNulls(size)
    }
}
