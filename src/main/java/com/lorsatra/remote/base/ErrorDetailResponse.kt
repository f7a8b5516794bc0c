/*
 * Parcelable error detail decoded by Gson: devices, an upgrade flag, a follow-up action, button
 * text, a FAQ id, cancelability and a reason. A parcel is read by position, so writeToParcel and
 * createFromParcel must handle the fields in the same order. Any reordering or new field has to
 * change both sides together.
 */
package com.lorsatra.remote.base

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.action.TargetActionResponse
import com.google.gson.annotations.SerializedName

class ErrorDetailResponse(
        @SerializedName("devices") val devices: List<String>?,
        @SerializedName("upgrade") val upgrade: Boolean?,
        @SerializedName("action") val action: TargetActionResponse?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("faq_id") val faqId: String?,
        @SerializedName("cancelable") val cancelable: Boolean?,
        @SerializedName("reason") val reason: String?
) : Parcelable {
    /**
     * Writes the fields in constructor order. For upgrade, true becomes 1 then 1, false becomes 1
     * then 0, and null is a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(devices)
        // Nullable booleans are written as a presence flag followed by the value
        if (upgrade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (upgrade) 1 else 0)
        }
        // writeParcelable also accepts a null action, and readParcelable restores it with this
        // class's class loader.
        dest.writeParcelable(action, flags)
        dest.writeString(buttonText)
        dest.writeString(faqId)
        if (cancelable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cancelable) 1 else 0)
        }
        dest.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorDetailResponse {
            // Reads in exactly the write order. The second readInt of each boolean runs only when
            // the presence flag is nonzero, so a null uses up one int.
            return ErrorDetailResponse(
                    devices = parcel.createStringArrayList(),
                    upgrade = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    action = parcel.readParcelable<TargetActionResponse>(ErrorDetailResponse::class.java.classLoader),
                    buttonText = parcel.readString(),
                    faqId = parcel.readString(),
                    cancelable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    reason = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
