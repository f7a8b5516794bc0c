package com.lorsatra.domain.cell.entity.relation

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.google.gson.annotations.SerializedName
import duration.parceler.NullableDurationParceler
import kotlin.time.Duration

/**
 * Local relation for the last played item; id doubles as relationId.
 */
data class LastPlayRelation(
    @SerializedName("type") override val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("season_id") val seasonId: String?,
    @SerializedName("series_id") val seriesId: String?,
    @SerializedName("content_type") private val _contentType: String,
    val position: Duration?,
    val duration: Duration?,
    val mappingSource: MappingSource?,
): LocalRelation(){
    companion object CREATOR : Parcelable.Creator<LastPlayRelation> {
        override fun createFromParcel(parcel: Parcel): LastPlayRelation {
            // Order mirrors writeToParcel; seasonId and seriesId may be null, the other strings
            // are asserted non-null.
            return LastPlayRelation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                NullableDurationParceler.create(parcel),
                NullableDurationParceler.create(parcel),
                if (parcel.readInt() == 0) null else MappingSource.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<LastPlayRelation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Derived on each access from the raw content type string rather than stored, so the parceled
     * form keeps the original string.
     */
    val contentType: ContentType
        get() = ContentType.getContentType(_contentType)

    override val relationId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(seasonId)
        parcel.writeString(seriesId)
        parcel.writeString(_contentType)
        // Both durations go through the nullable parceler, so position and duration may each be
        // absent independently.
        NullableDurationParceler.write(position, parcel, flags)
        NullableDurationParceler.write(duration, parcel, flags)
        // Presence flag, then the value when present.
        mappingSource.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
    }
}
