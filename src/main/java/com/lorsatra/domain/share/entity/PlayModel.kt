/*
 * Holds a playback progress value with optional content and two optional source strings, and
 * carries them across Android Parcels. writeToParcel and PlayModelCreator must agree on field
 * order. equals, hashCode and toString are written out over the same four fields.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable

data class PlayModel constructor(
    val progress: Int,
    val content: ContentPlayModel?,
    val mappingSource: String?,
    val watchingSource: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayModel) {
            return false
        }
        val that = other
        if (progress != that.progress) {
            return false
        }
        if (content != that.content) {
            return false
        }
        if (mappingSource != that.mappingSource) {
            return false
        }
        if (watchingSource != that.watchingSource) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step adds a field hash (0 for null) and multiplies by 31. Progress 2 with every
        // other field null gives 2 * 31 * 31 * 31 = 59582.
        var result = progress * 31
        var fieldHash = content?.hashCode() ?: 0
        result = (result + fieldHash) * 31
        fieldHash = mappingSource?.hashCode() ?: 0
        result = (result + fieldHash) * 31
        fieldHash = watchingSource?.hashCode() ?: 0
        return result + fieldHash
    }

    override fun toString(): String {
        return "PlayModel(" +
            "progress=${progress}, " +
            "content=${content}, " +
            "mappingSource=${mappingSource}, " +
            "watchingSource=${watchingSource})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
        // A 0 or 1 flag tells the reader whether a ContentPlayModel follows, because nothing else
        // in the stream marks an absent value.
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        // Parcel strings carry null themselves, so these two fields need no presence flag.
        dest.writeString(mappingSource)
        dest.writeString(watchingSource)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayModel> = PlayModelCreator()
    }

    class PlayModelCreator : Parcelable.Creator<PlayModel> {
        override fun createFromParcel(source: Parcel): PlayModel {
            // Arguments are evaluated in source order, so the reads consume the parcel in the same
            // sequence that writeToParcel wrote it.
            return PlayModel(
                progress = source.readInt(),
                content = if (source.readInt() == 0) null else ContentPlayModel.CREATOR.createFromParcel(source),
                mappingSource = source.readString(),
                watchingSource = source.readString()
            )
        }

        override fun newArray(size: Int): Array<PlayModel?> {
            return arrayOfNulls(size)
        }
    }
}
