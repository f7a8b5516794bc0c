/*
 * Holds an error's title, type, message, status, numeric code, optional detail and symbol, and
 * writes them into an Android Parcel so they can travel between components. writeToParcel and
 * CommonErrorCreator.createFromParcel must handle the fields in exactly the same order. The nested
 * ErrorDetail writes its own fields inline in the same parcel, straight after a presence marker.
 */
package com.lorsatra.domain.error.entity

import android.os.Parcel
import android.os.Parcelable

data class CommonError(
    val title: String,
    val type: String,
    val message: String,
    val status: Int,
    val code: Int,
    val detail: ErrorDetail?,
    val symbol: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(message)
        dest.writeInt(status)
        dest.writeInt(code)
        // A 0 marker means no detail follows, while 1 means ErrorDetail's fields come next, and
        // createFromParcel checks this marker before it reads them.
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            detail.writeToParcel(dest, flags)
        }
        dest.writeString(symbol)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommonError> = CommonErrorCreator()
        const val CODE_DEVICE_LIMIT = 403 // 최대 이용기기 초과
        const val CODE_PING_SERVER_ERROR = 406 // 핑서버 감지
        const val CODE_CONCURRENT_PLAY_LIMIT = 409 // 최대 동시시청 초과
    }

    class CommonErrorCreator : Parcelable.Creator<CommonError> {

        /**
         * Each !! throws if the parcel holds null where a string is expected.
         */
        override fun createFromParcel(parcel: Parcel): CommonError = CommonError(
            title = parcel.readString()!!,
            type = parcel.readString()!!,
            message = parcel.readString()!!,
            status = parcel.readInt(),
            code = parcel.readInt(),
            detail = if (parcel.readInt() == 0) null else ErrorDetail.CREATOR.createFromParcel(parcel),
            symbol = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<CommonError?> = arrayOfNulls(size)
    }
}
