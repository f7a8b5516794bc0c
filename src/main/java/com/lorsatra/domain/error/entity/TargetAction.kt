/*
 * Describes an action linked to an error: an optional ActionType and HttpMethod, a path, and a
 * behavior string. Each enum is preceded by a 0/1 presence flag and stored by its constant name.
 * The creator reads the fields back in the same order.
 */
package com.lorsatra.domain.error.entity

import android.os.Parcel
import android.os.Parcelable

data class TargetAction(
    val type: ActionType?,
    val path: String,
    val method: HttpMethod?,
    val behavior: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant is stored by name rather than ordinal, so reordering enum constants is
            // harmless, but renaming one makes valueOf throw IllegalArgumentException on read.
            dest.writeString(type.name)
        }
        dest.writeString(path)
        if (method == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(method.name)
        }
        dest.writeString(behavior)
    }

    enum class ActionType {
        WEBVIEW, API, GOOGLE_API
    }

    enum class HttpMethod {
        GET, POST, PUT, DELETE, PATCH
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TargetAction> = TargetActionCreator()
    }

    class TargetActionCreator : Parcelable.Creator<TargetAction> {

        override fun createFromParcel(parcel: Parcel): TargetAction = TargetAction(
            type = if (parcel.readInt() == 0) null else ActionType.valueOf(parcel.readString()!!),
            path = parcel.readString()!!,
            method = if (parcel.readInt() == 0) null else HttpMethod.valueOf(parcel.readString()!!),
            behavior = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<TargetAction?> = arrayOfNulls(size)
    }
}
