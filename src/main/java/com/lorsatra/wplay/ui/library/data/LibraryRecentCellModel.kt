/*
 * Models one recent or wished cell in the library list so it can be diffed against a new list and
 * carried in a Parcel. writeToParcel and RecentCellModelCreator must handle the fields in the same
 * order. That order is seven non-null strings, the nullable subtitle, a flag with the optional
 * content type name, then the badge count and each badge. LibrarySectionModel reads cells through
 * the same CREATOR.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import app.content2.DiffItem
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.malt_android.component.cell.MaltListItemCell

data class LibraryRecentCellModel(
    val cellType: String,
    val relationType: String,
    val relationId: String,
    val imageType: MaltListItemCell.ImageType,
    val code: String,
    val thumbnail: String,
    val title: String,
    val subTitle: String?,
    val contentType: ContentType?,
    val cellBadges: List<CellBadge>
) : DiffItem, Parcelable {

    /**
     * Identity rests only on code, so a cell whose title or thumbnail changed is still the same
     * item.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is LibraryRecentCellModel && code == newItem.code
    }

    /**
     * Only title, thumbnail and subTitle are compared, so a change limited to badges, content type
     * or relation fields reports equal contents.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return if (newItem is LibraryRecentCellModel) {
            title == newItem.title && thumbnail == newItem.thumbnail && subTitle == newItem.subTitle
        } else {
            false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cellType)
            writeString(relationType)
            writeString(relationId)
            // Enums are written by name and restored with valueOf, which throws if the name
            // matches no constant.
            writeString(imageType.name)
            writeString(code)
            writeString(thumbnail)
            writeString(title)
            writeString(subTitle)
            // A 0/1 flag comes before the optional content type. Null writes only 0, while a value
            // writes 1 and then its name, and the creator reads the string only after a nonzero
            // flag.
            if (contentType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(contentType.name)
            }
            val size = cellBadges.size
            // The badge count goes first so readCellBadges knows how many parcelables to read.
            writeInt(size)
            for (element in cellBadges) {
                writeParcelable(element, flags)
            }
        }
    }

    class RecentCellModelCreator : Parcelable.Creator<LibraryRecentCellModel> {
        override fun createFromParcel(parcel: Parcel): LibraryRecentCellModel {
            // Reads must follow the order used by writeToParcel. The !! on the non-null strings
            // throws if the parcel holds null there, while subTitle stays nullable.
            return LibraryRecentCellModel(
                cellType = parcel.readString()!!,
                relationType = parcel.readString()!!,
                relationId = parcel.readString()!!,
                imageType = MaltListItemCell.ImageType.valueOf(parcel.readString()!!),
                code = parcel.readString()!!,
                thumbnail = parcel.readString()!!,
                title = parcel.readString()!!,
                subTitle = parcel.readString(),
                contentType = if (parcel.readInt() == 0) {
                    null
                } else {
                    ContentType.valueOf(parcel.readString()!!)
                },
                cellBadges = readCellBadges(parcel)
            )
        }

        // Reads the badge count followed by each badge.
        private fun readCellBadges(parcel: Parcel): List<CellBadge> {
            val size = parcel.readInt()
            val badges = ArrayList<CellBadge>(size)
            repeat(size) {
                // This class's class loader is used to resolve the CellBadge type stored with each
                // parcelable.
                badges.add(parcel.readParcelable<CellBadge>(LibraryRecentCellModel::class.java.classLoader)!!)
            }
            return badges
        }

        override fun newArray(size: Int): Array<LibraryRecentCellModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibraryRecentCellModel> = RecentCellModelCreator()
    }
}
