/*
 * Carries a video cell's content type, codes, thumbnail, title, subtitle and badges for a diffing
 * list and for Parcel transfer. Identity is the thumbnail, and content equality is data-class
 * equals. writeToParcel and VideoCellParcelCreator must use the same order: the flagged content
 * type, then code, season code, thumbnail, title and subtitle, then the counted badges.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.share.entity.ContentType
import app.content2.DiffItem

data class LibraryVideoCellModel(
    val contentType: ContentType?,
    val code: String,
    val seasonCode: String?,
    val thumbnail: String,
    val title: String,
    val subtitle: String,
    val cellBadges: List<CellBadge>,
) : DiffItem, Parcelable {

    /**
     * Same thumbnail means same item; the argument is cast to this class before the comparison.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        thumbnail == (newItem as LibraryVideoCellModel).thumbnail

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return this == newItem
    }

    class VideoCellParcelCreator : Parcelable.Creator<LibraryVideoCellModel> {
        override fun createFromParcel(parcel: Parcel): LibraryVideoCellModel {
            // Every string except seasonCode is read with !! because its property is non-null;
            // seasonCode alone may come back null.
            return LibraryVideoCellModel(
                if (parcel.readInt() == 0) null else ContentType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    buildList<CellBadge>(size) {
                        // Example: a written count of 2 gives two readParcelable calls, each using
                        // this class's class loader, which return the badges in the order they
                        // were written.
                        repeat(size) {
                            add(parcel.readParcelable<CellBadge>(LibraryVideoCellModel::class.java.classLoader)!!)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LibraryVideoCellModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a null contentType writes only 0, while a set type writes 1 and then its enum
        // name, which the creator restores with valueOf.
        contentType?.let {
            dest.writeInt(1)
            dest.writeString(contentType.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(code)
        dest.writeString(seasonCode)
        dest.writeString(thumbnail)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Writing the size first lets the creator know how many badge parcelables to read back.
        dest.writeInt(cellBadges.size)
        cellBadges.forEach { badge ->
            dest.writeParcelable(badge, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibraryVideoCellModel> = VideoCellParcelCreator()
    }
}
