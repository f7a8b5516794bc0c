/*
 * Holds one downloaded library entry with its display data, size, download progress and optional
 * license data, and converts it to and from an Android Parcel. writeToParcel writes the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * be edited together. Nullable scalars get a leading 0/1 presence int, while strings and
 * parcelables rely on the Parcel calls that accept null.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import parceler.DateParcelSerializer
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.ui.player.screen.TitleAndSubtitle
import com.lorsatra.domain.download.model.DownloadState
import java.util.Date

data class LibraryDownloadContentModel(
    override val code: String,
    val thumbnail: String,
    override val titleAndSubtitle: TitleAndSubtitle,
    override val positionAndDuration: PositionAndDuration,
    val size: String,
    val contentType: ContentType?,
    val expire: Int? = null,
    val licenseExpireTime: Date? = null,
    val downloadId: String? = null,

    override val downloadState: DownloadState = DownloadState.NONE,
    override val downloadedSize: Int = 0,
    val totalSize: Int = 0,

    override val mappingSource: MappingSource? = null,
) : LibraryDownloadItem(
    code = code,
    titleAndSubtitle = titleAndSubtitle,
    positionAndDuration = positionAndDuration,
    downloadState = downloadState,
    downloadedSize = downloadedSize,
    mappingSource = mappingSource
), Parcelable {

    /**
     * The write order is the format: a write that is added or moved without the matching read
     * shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(thumbnail)
        // This is written with no class header, so the reader calls TitleAndSubtitle.CREATOR
        // directly instead of readParcelable.
        titleAndSubtitle.writeToParcel(out, flags)
        writeParcelable(positionAndDuration, flags)
        writeString(size)
        // Null writes a single 0; otherwise it writes 1 followed by the constant name, which
        // valueOf must find in ContentType on read.
        contentType.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(it.name)
            }
        }
        // For example, expire 30 writes 1 then 30, and null writes only 0, so a real 0 stays
        // distinct from an absent value.
        expire.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        // DateParcelSerializer.create reads this value back at the same position.
        DateParcelSerializer.write(licenseExpireTime, out, flags)
        writeString(downloadId)
        writeString(downloadState.name)
        writeInt(downloadedSize)
        writeInt(totalSize)
        writeParcelable(mappingSource, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LibraryDownloadContentModel> {

        /**
         * Each !! throws if the parcel holds null where the writer always put a value.
         */
        override fun createFromParcel(parcel: Parcel): LibraryDownloadContentModel =
            LibraryDownloadContentModel(
                code = parcel.readString()!!,
                thumbnail = parcel.readString()!!,
                titleAndSubtitle = TitleAndSubtitle.CREATOR.createFromParcel(parcel),
                positionAndDuration = parcel.readParcelable<PositionAndDuration>(LibraryDownloadContentModel::class.java.classLoader)!!,
                size = parcel.readString()!!,
                contentType = parcel.readInt().let { if (it == 0) null else ContentType.valueOf(parcel.readString()!!) },
                expire = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                licenseExpireTime = DateParcelSerializer.create(parcel),
                downloadId = parcel.readString(),
                downloadState = DownloadState.valueOf(parcel.readString()!!),
                downloadedSize = parcel.readInt(),
                totalSize = parcel.readInt(),
                mappingSource = parcel.readParcelable(LibraryDownloadContentModel::class.java.classLoader),
            )

        override fun newArray(size: Int): Array<LibraryDownloadContentModel?> = arrayOfNulls(size)
    }
}
