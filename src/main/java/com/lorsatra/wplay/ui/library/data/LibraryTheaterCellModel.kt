/*
 * Describes a library theater cell (identifiers, thumbnail, title, play flag, badges, mapping
 * source, relation and cell type) for a diffing list and for Parcel transfer. Items are matched by
 * thumbnail, and their contents by data-class equality over all ten properties. writeToParcel and
 * TheaterCellParcelCreator share a positional layout. A presence flag precedes the nullable
 * content type, a count precedes the badges, and the boolean is stored as an int. Any field added
 * or reordered must be changed on both sides alike.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import app.content2.DiffItem

data class LibraryTheaterCellModel(
    val contentType: ContentType?,
    val code: String,
    val seasonCode: String?,
    val thumbnail: String,
    val title: String,
    val isPlayCell: Boolean,
    val cellBadges: List<CellBadge>,
    val mappingSource: MappingSource,
    val relation: ContentRelation,
    val cellType: String,
) : DiffItem, Parcelable {

    /**
     * Matching uses the thumbnail string rather than code, after casting the argument to this
     * class.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        thumbnail == (newItem as LibraryTheaterCellModel).thumbnail

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        // Data-class equals compares every constructor property, including the badge list element
        // by element.
        return this == newItem
    }

    class TheaterCellParcelCreator : Parcelable.Creator<LibraryTheaterCellModel> {
        override fun createFromParcel(parcel: Parcel): LibraryTheaterCellModel {
            // Example: a null contentType was written as a single 0, so only readInt runs and no
            // string is consumed. A set type was written as 1 followed by its enum name, which
            // valueOf maps back.
            return LibraryTheaterCellModel(
                if (parcel.readInt() == 0) null else ContentType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    buildList<CellBadge>(size) {
                        // The count read just before fixes how many badges follow; with a count of
                        // 0 the list stays empty and no parcelable is read.
                        repeat(size) {
                            add(parcel.readParcelable<CellBadge>(LibraryTheaterCellModel::class.java.classLoader)!!)
                        }
                    }
                },
                parcel.readParcelable(LibraryTheaterCellModel::class.java.classLoader)!!,
                parcel.readParcelable(LibraryTheaterCellModel::class.java.classLoader)!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LibraryTheaterCellModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag tells the reader whether a name string follows, because a null type and a
        // present type take different numbers of parcel entries.
        contentType?.let {
            dest.writeInt(1)
            dest.writeString(contentType.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(code)
        // seasonCode may be null; the reader takes it back with readString and no !!.
        dest.writeString(seasonCode)
        dest.writeString(thumbnail)
        dest.writeString(title)
        // The reader turns any non-zero int back into true.
        dest.writeInt(if (isPlayCell) 1 else 0)
        // The count comes first so the reader can size the list and know when to stop reading
        // badges.
        dest.writeInt(cellBadges.size)
        cellBadges.forEach { badge ->
            dest.writeParcelable(badge, flags)
        }
        dest.writeParcelable(mappingSource, flags)
        dest.writeParcelable(relation, flags)
        dest.writeString(cellType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibraryTheaterCellModel> = TheaterCellParcelCreator()
    }
}
