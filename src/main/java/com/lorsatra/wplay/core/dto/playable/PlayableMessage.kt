/*
 * Holds a playback status and a message that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. The status property turns a null stored value into NONE, and
 * both box flags are derived from it.
 */
package com.lorsatra.wplay.core.dto.playable

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.status.PlayableStatus
import com.google.gson.annotations.SerializedName

class PlayableMessage(
    @SerializedName("status")
    private val playableStatus: PlayableStatus? = PlayableStatus.NONE,
    @SerializedName("message")
    val message: String?
) : Parcelable {

    val status: PlayableStatus
        get() = playableStatus ?: PlayableStatus.NONE

    val isAvailableBox: Boolean
        get() = !isUnavailableBox

    val isUnavailableBox: Boolean
        get() = status == PlayableStatus.NOT_AVAILABLE_BOX

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag is written before the enum name so a null status survives the round trip;
        // createFromParcel reads the flag first and then calls valueOf on the name.
        if (playableStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(playableStatus.name)
        }
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<PlayableMessage> {
        override fun createFromParcel(parcel: Parcel): PlayableMessage {
            return PlayableMessage(
                if (parcel.readInt() == 0) null else PlayableStatus.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlayableMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayableMessage> = Creator()
    }
}
