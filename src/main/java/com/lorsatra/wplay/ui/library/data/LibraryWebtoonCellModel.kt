/*
 * Models one webtoon cell in the library as a value that a diff-based list can compare and that
 * can be written to a Parcel and rebuilt from one. writeToParcel and
 * CellModelCreator.createFromParcel must keep the same order: id, thumbnail, badge count, then
 * each badge.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.cell.entity.data.CellBadge
import app.content2.DiffItem

data class LibraryWebtoonCellModel(
    val id: String,
    val thumbnail: String,
    val cellBadges: List<CellBadge>
) : DiffItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibraryWebtoonCellModel> = CellModelCreator()
    }

    /**
     * Two cells count as the same item when their thumbnails match, even if their ids differ;
     * newItem is cast to this class.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean = this.thumbnail == (newItem as LibraryWebtoonCellModel).thumbnail
    /**
     * Data-class equality compares id, thumbnail and the badge list element by element.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean = this == newItem
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(thumbnail)
        // Badge count first, then each badge
        dest.writeInt(cellBadges.size)
        cellBadges.forEach { dest.writeParcelable(it, flags) }
    }

    class CellModelCreator : Parcelable.Creator<LibraryWebtoonCellModel> {
        override fun createFromParcel(parcel: Parcel): LibraryWebtoonCellModel {
            val id = parcel.readString()!!
            val thumbnail = parcel.readString()!!
            val size = parcel.readInt()
            // The list is sized to the count written before the badges, so a count of zero yields
            // an empty list.
            val cellBadges = ArrayList<CellBadge>(size)
            for (index in 0 until size) {
                // Each badge is read with this class's loader, and a null entry throws
                // NullPointerException through the !! operator.
                cellBadges.add(parcel.readParcelable<CellBadge>(LibraryWebtoonCellModel::class.java.classLoader)!!)
            }
            return LibraryWebtoonCellModel(
                id = id,
                thumbnail = thumbnail,
                cellBadges = cellBadges
            )
        }

        override fun newArray(size: Int): Array<LibraryWebtoonCellModel?> = arrayOfNulls(size)
    }
}
