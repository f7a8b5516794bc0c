/*
 * Carries one download's id, state and downloaded and total sizes through a Parcel, so the value
 * can go into a Bundle or Intent. writeToParcel and CREATOR.createFromParcel must visit the four
 * fields in the same order: id, state name, downloaded size, total size.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcel
import android.os.Parcelable
import gf.DownloadState

data class DownloadProgressModel(
    val downloadId: String? = null,
    val downloadState: DownloadState = DownloadState.NONE,
    val downloadedSize: Int = 0,
    val totalSize: Int = 0,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(downloadId)
        // The state is written as its enum name, and createFromParcel rebuilds it with valueOf.
        // Renaming a DownloadState constant therefore makes parcels written under the old name
        // fail to read.
        out.writeString(downloadState.name)
        out.writeInt(downloadedSize)
        out.writeInt(totalSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadProgressModel> = object : Parcelable.Creator<DownloadProgressModel> {
            override fun createFromParcel(parcel: Parcel): DownloadProgressModel {
                return DownloadProgressModel(
                    downloadId = parcel.readString(),
                    downloadState = DownloadState.valueOf(parcel.readString()!!),
                    downloadedSize = parcel.readInt(),
                    totalSize = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<DownloadProgressModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
