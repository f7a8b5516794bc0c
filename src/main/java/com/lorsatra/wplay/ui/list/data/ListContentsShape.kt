/*
 * Defines the two list layouts as a Parcelable enum that writes each value as its constant name
 * and rebuilds it by looking that name up with valueOf.
 */
package com.lorsatra.wplay.ui.list.data

import android.os.Parcel
import android.os.Parcelable

enum class ListContentsShape : Parcelable {
    LINEAR,
    GRID;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListContentsShape> = ListContentsShapeCreator()
    }

    class ListContentsShapeCreator : Parcelable.Creator<ListContentsShape> {
        override fun createFromParcel(parcel: Parcel): ListContentsShape {
            // Throws if the parcel holds null or a name that matches no constant.
            return ListContentsShape.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ListContentsShape?> {
            return arrayOfNulls(size)
        }
    }
}
