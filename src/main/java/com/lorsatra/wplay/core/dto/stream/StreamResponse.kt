/*
 * Holds one stream description that Gson fills from JSON, since each `SerializedName` maps a JSON
 * key to a field, and that Android can pass between components as a `Parcelable`. `equals` and
 * `hashCode` cover all eight fields, so two responses match only when every field matches. The
 * parcel constructor must read the fields in exactly the order `writeToParcel` writes them, and
 * `CREATOR` rebuilds objects through that constructor.
 */
package com.lorsatra.wplay.core.dto.stream

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.lorsatra.wplay.core.dto.subtitle.WSubtitle
import app.event.readBooleanExt
import app.event.writeBooleanExt
import com.google.gson.annotations.SerializedName

class StreamResponse : Item, Parcelable {

    @field:SerializedName("id") var id: String? = null
    @field:SerializedName("protocol") var protocol: String? = null
    @field:SerializedName("asset_id") var assetId: String? = null
    @field:SerializedName("source") var source: String? = null
    @field:SerializedName("codec") var codec: String? = null
    @field:SerializedName("subtitles") var subtitles: List<WSubtitle>? = null
    @field:SerializedName("title") var title: String? = null
    @field:SerializedName("encrypted") var isEncrypted: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing `javaClass` rather than using `is` means an instance of a subclass never
        // equals a plain `StreamResponse`.
        if (javaClass != other?.javaClass) return false
        other as StreamResponse
        if (id != other.id) return false
        if (protocol != other.protocol) return false
        if (assetId != other.assetId) return false
        if (source != other.source) return false
        if (codec != other.codec) return false
        // List equality compares element by element through `WSubtitle.equals`, so the same tracks
        // in a different order do not match.
        if (subtitles != other.subtitles) return false
        if (title != other.title) return false
        if (isEncrypted != other.isEncrypted) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as `equals`, with 0 for each null one, so objects that are equal
        // get the same hash.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (codec?.hashCode() ?: 0)
        result = 31 * result + (subtitles?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + isEncrypted.hashCode()
        return result
    }

    /**
     * The read order must mirror `writeToParcel`; swapping any two reads shifts every later value
     * into the wrong field.
     */
    protected constructor(parcel: Parcel) : super() {
        id = parcel.readString()
        protocol = parcel.readString()
        assetId = parcel.readString()
        source = parcel.readString()
        codec = parcel.readString()
        // Reads the count that `writeTypedList` wrote, then builds each element with
        // `WSubtitle.CREATOR`; a count of -1 (a list written as null) gives null.
        subtitles = parcel.createTypedArrayList(WSubtitle.CREATOR)
        title = parcel.readString()
        // Must stay paired with `writeBooleanExt` below, so that both sides agree on how the flag
        // is encoded.
        isEncrypted = parcel.readBooleanExt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(protocol)
        dest.writeString(assetId)
        dest.writeString(source)
        dest.writeString(codec)
        dest.writeTypedList(subtitles)
        dest.writeString(title)
        dest.writeBooleanExt(isEncrypted)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamResponse> = object : Parcelable.Creator<StreamResponse> {
            override fun createFromParcel(parcel: Parcel): StreamResponse {
                return StreamResponse(parcel)
            }

            override fun newArray(size: Int): Array<StreamResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
