/*
 * Holds a square list cell's id, type and display state so a diffing list can match cells and
 * detect changes, and so the model can travel through a Parcel. writeToParcel and
 * SquareListCellParcelCreator share one positional layout (id, type, then state), so any change to
 * one side must be made to the other.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import app.content2.DiffItem

data class LibrarySquareListCellModel(
    val id: String,
    val type: String,
    val state: MaltSquareListCell.State
) : DiffItem, Parcelable {

    /**
     * Identity is the id alone, so a cell whose type or state changed but whose id stayed the same
     * counts as the same item; a cell of another DiffItem class never matches.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        newItem is LibrarySquareListCellModel && id == newItem.id

    /**
     * Requires the same class and an equal state, then also compares the state's profile image,
     * square image, title and subtitle one by one.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return newItem is LibrarySquareListCellModel &&
            state == newItem.state &&
            state.userProfileImage == newItem.state.userProfileImage &&
            state.squareImage == newItem.state.squareImage &&
            state.title == newItem.state.title &&
            state.subTitle == newItem.state.subTitle
    }

    /**
     * Reads entries in exactly the order writeToParcel wrote them; the !! calls rely on the
     * constructor forbidding null for all three properties.
     */
    class SquareListCellParcelCreator : Parcelable.Creator<LibrarySquareListCellModel> {
        override fun createFromParcel(parcel: Parcel): LibrarySquareListCellModel {
            return LibrarySquareListCellModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(LibrarySquareListCellModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<LibrarySquareListCellModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeParcelable(state, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibrarySquareListCellModel> = SquareListCellParcelCreator()
    }
}
