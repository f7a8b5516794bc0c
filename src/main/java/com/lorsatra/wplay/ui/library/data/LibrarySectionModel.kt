/*
 * Groups library cells into sealed section variants, each carrying an orientation and an item
 * list, for diffing and parcelling. Each variant writes its item count and then each item inline
 * through the item's own writeToParcel, with no class name. Its creator reads that count back and
 * calls the item type's CREATOR that many times. Both sides must therefore agree on item type and
 * field order.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import app.content2.DiffItem

sealed class LibrarySectionModel(
    open val orientation: Int,
    open val items: List<DiffItem>
) : DiffItem {

    /**
     * Recent or wished cells with the fixed orientation 0. Orientation is not a constructor field
     * here, so it is neither parcelled nor part of equals.
     */
    data class RecentWishedSection(
        override val items: List<LibraryRecentCellModel>
    ) : LibrarySectionModel(0, items), Parcelable {

        /**
         * An item counts as the same only when the whole section is equal, cells included, so any
         * change to a cell makes it a new item.
         */
        override fun areItemsTheSame(newItem: DiffItem): Boolean {
            return this == newItem
        }

        override fun areContentsTheSame(newItem: DiffItem): Boolean {
            // Compares only item counts, not which cells are present. This also holds against the
            // other section variant when the counts match.
            return if (newItem is LibrarySectionModel) {
                items.size == newItem.items.size
            } else {
                false
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Two cells give the int 2, followed by each cell's fields in turn.
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }

        class RecentWishedSectionCreator : Parcelable.Creator<RecentWishedSection> {
            override fun createFromParcel(parcel: Parcel): RecentWishedSection {
                val size = parcel.readInt()
                val items = ArrayList<LibraryRecentCellModel>(size)
                repeat(size) {
                    items.add(LibraryRecentCellModel.CREATOR.createFromParcel(parcel))
                }
                return RecentWishedSection(items)
            }

            override fun newArray(size: Int): Array<RecentWishedSection?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecentWishedSection> = RecentWishedSectionCreator()
        }
    }

    data class ListSection(
        override val orientation: Int,
        override val items: List<LibrarySquareListCellModel>
    ) : LibrarySectionModel(orientation, items), Parcelable {
        override fun areItemsTheSame(newItem: DiffItem): Boolean {
            return this == newItem
        }

        override fun areContentsTheSame(newItem: DiffItem): Boolean {
            return if (newItem is LibrarySectionModel) {
                // Orientation and item count must both match, and the cells themselves are not
                // compared.
                orientation == newItem.orientation && items.size == newItem.items.size
            } else {
                false
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Orientation is written before the count, and ListSectionCreator reads them in that
            // order.
            dest.writeInt(orientation)
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }

        class ListSectionCreator : Parcelable.Creator<ListSection> {
            override fun createFromParcel(parcel: Parcel): ListSection {
                val orientation = parcel.readInt()
                val size = parcel.readInt()
                val items = ArrayList<LibrarySquareListCellModel>(size)
                repeat(size) {
                    items.add(LibrarySquareListCellModel.CREATOR.createFromParcel(parcel))
                }
                return ListSection(orientation, items)
            }

            override fun newArray(size: Int): Array<ListSection?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListSection> = ListSectionCreator()
        }
    }
}
