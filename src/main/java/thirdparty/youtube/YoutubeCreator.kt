/*
 * Supplies the Parcelable.Creator for Youtube, which rebuilds an instance from four strings read
 * one after another.
 */
package thirdparty.youtube

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.content.thirdparty.Youtube

object YoutubeCreator {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Youtube> {
        // The four readString calls must follow the order in which the parcel was written.
        override fun createFromParcel(parcel: Parcel): Youtube = Youtube(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Youtube?> = arrayOfNulls(size)
    }
}
