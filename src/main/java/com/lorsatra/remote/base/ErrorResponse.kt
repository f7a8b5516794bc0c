/*
 * Parcelable error payload decoded by Gson: title, type, message, numeric status and code, an
 * optional nested detail and a symbol. The detail is flattened into the same parcel instead of
 * being written as a separate Parcelable, so both directions must keep an identical field order.
 */
package com.lorsatra.remote.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorResponse constructor(
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("status") val status: Int,
        @SerializedName("code") val code: Int,
        @SerializedName("detail") val detail: ErrorDetailResponse?,
        @SerializedName("symbol") val symbol: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(message)
        dest.writeInt(status)
        dest.writeInt(code)
        // A leading 0 or 1 marks whether detail follows. The detail's own writeToParcel then
        // writes its fields inline, with no class name.
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            detail.writeToParcel(dest, flags)
        }
        dest.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            // Reads the flag, then passes this same parcel to ErrorDetailResponse.CREATOR only
            // when the flag is nonzero. That leaves the parcel positioned at symbol.
            return ErrorResponse(
                    title = parcel.readString(),
                    type = parcel.readString(),
                    message = parcel.readString(),
                    status = parcel.readInt(),
                    code = parcel.readInt(),
                    detail = if (parcel.readInt() == 0) null else ErrorDetailResponse.CREATOR.createFromParcel(parcel),
                    symbol = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
