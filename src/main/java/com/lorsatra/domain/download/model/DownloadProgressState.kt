/*
 * Carries a snapshot of one download's progress (its id, state, total byte count and percent done)
 * across Android parcels. `writeToParcel` writes the four fields in a fixed order, and `CREATOR`
 * reads them back in the same order, so both sides must change together.
 */
package com.lorsatra.domain.download.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadProgressState(
    val downloadId: String,
    val downloadState: DownloadState = DownloadState.None,
    val totalBytes: Long = 0,
    val percentDownloaded: Float = 0f,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(downloadId)
        // `writeParcelable` stores the state's class name first, so the read side needs a class
        // loader to find the matching `DownloadState` `CREATOR`.
        dest.writeParcelable(downloadState, flags)
        dest.writeLong(totalBytes)
        dest.writeFloat(percentDownloaded)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadProgressState> {
            override fun createFromParcel(parcel: Parcel): DownloadProgressState {
                return with(parcel) {
                    // `readString()!!` throws if a null was written, but `downloadId` is non-null,
                    // so a matching write never produces one.
                    DownloadProgressState(
                        downloadId = readString()!!,
                        downloadState = readParcelable<DownloadState>(DownloadProgressState::class.java.classLoader)!!,
                        totalBytes = readLong(),
                        percentDownloaded = readFloat()
                    )
                }
            }

            override fun newArray(size: Int): Array<out DownloadProgressState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
