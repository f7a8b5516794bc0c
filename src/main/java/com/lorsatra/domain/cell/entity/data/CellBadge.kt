package com.lorsatra.domain.cell.entity.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A badge drawn over a cell: one or more coloured text spans on an optional background and border.
 * Colours stay the server's strings (such as "#FF0000"); the UI mappers parse them and drop any they
 * cannot read. borderRadius is a string too and only counts when it is a plain integer.
 */
data class CellBadge(
    val texts: List<Text>,
    val backgroundColor: String?,
    val backgroundOpacity: Float,
    val borderColor: String?,
    val borderRadius: String?,
    val location: String?,
) : Parcelable {

    data class Text(
        val text: String,
        val color: String?,
        val opacity: Float = 1f,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Count first, then each span's fields in constructor order.
        dest.writeInt(texts.size)
        texts.forEach {
            dest.writeString(it.text)
            dest.writeString(it.color)
            dest.writeFloat(it.opacity)
        }
        dest.writeString(backgroundColor)
        dest.writeFloat(backgroundOpacity)
        dest.writeString(borderColor)
        dest.writeString(borderRadius)
        dest.writeString(location)
    }

    companion object {
        /** A badge with no text and no colours of its own, so whatever draws it falls back to its defaults. */
        val default = CellBadge(emptyList(), null, 1f, null, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<CellBadge> = object : Parcelable.Creator<CellBadge> {
            // Reads in exactly the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): CellBadge {
                val size = parcel.readInt()
                val texts = ArrayList<Text>(size)
                repeat(size) {
                    texts.add(Text(parcel.readString()!!, parcel.readString(), parcel.readFloat()))
                }
                return CellBadge(
                    texts = texts,
                    backgroundColor = parcel.readString(),
                    backgroundOpacity = parcel.readFloat(),
                    borderColor = parcel.readString(),
                    borderRadius = parcel.readString(),
                    location = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CellBadge?> = arrayOfNulls(size)
        }
    }
}
