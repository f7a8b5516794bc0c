/*
 * Holds one downloaded episode with display data, an optional description, size, download
 * progress, a DownloadInfo and two playback integers, and converts it to and from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in one shared order, so any
 * change to one must be mirrored in the other. The optional content type and expire get a 0/1
 * presence int, while nullable strings and parcelables use Parcel calls that accept null.
 */
package com.lorsatra.wplay.ui.library.data

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.ui.player.screen.TitleAndSubtitle
import com.lorsatra.domain.download.model.DownloadState

data class LibraryDownloadEpisodeModel(
    override val code: String,
    val thumbnail: String,
    override val titleAndSubtitle: TitleAndSubtitle,
    override val positionAndDuration: PositionAndDuration,
    val description: String?,
    val size: String,
    val contentType: ContentType?,
    val expire: Int? = null,
    val downloadId: String? = null,

    override val downloadState: DownloadState = DownloadState.NONE,
    override val downloadedSize: Int = 0,
    val totalSize: Int = 0,

    override val mappingSource: MappingSource? = null,

    val downloadInfo: DownloadInfo,
    val duration: Int,
    val current: Int,
) : LibraryDownloadItem(
    code = code,
    titleAndSubtitle = titleAndSubtitle,
    positionAndDuration = positionAndDuration,
    downloadState = downloadState,
    downloadedSize = downloadedSize,
    mappingSource = mappingSource
), Parcelable {

    /**
     * Reading runs strictly in this sequence, so an unmatched or reordered write makes every later
     * read pick up the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(thumbnail)
        // This is written directly rather than through writeParcelable, so no class name precedes
        // it and the reader must use TitleAndSubtitle.CREATOR.
        titleAndSubtitle.writeToParcel(out, flags)
        writeParcelable(positionAndDuration, flags)
        // This may be null; writeString records that, and readString returns null, so the read has
        // no !!.
        writeString(description)
        writeString(size)
        contentType.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(it.name)
            }
        }
        // A flag of 0 means absent; with 1 the value follows, so expire 7 becomes 1, 7.
        expire.also {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeString(downloadId)
        // The state is stored by constant name, and valueOf throws if the name is not a
        // DownloadState constant.
        writeString(downloadState.name)
        writeInt(downloadedSize)
        writeInt(totalSize)
        writeParcelable(mappingSource, flags)

        // These fields are appended after the ones this class shares with the content model;
        // downloadInfo is non-null, so its read is forced with !!.
        writeParcelable(downloadInfo, flags)
        writeInt(duration)
        writeInt(current)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LibraryDownloadEpisodeModel> {

        override fun createFromParcel(parcel: Parcel): LibraryDownloadEpisodeModel =
            LibraryDownloadEpisodeModel(
                code = parcel.readString()!!,
                thumbnail = parcel.readString()!!,
                titleAndSubtitle = TitleAndSubtitle.CREATOR.createFromParcel(parcel),
                positionAndDuration = parcel.readParcelable<PositionAndDuration>(LibraryDownloadEpisodeModel::class.java.classLoader)!!,
                description = parcel.readString(),
                size = parcel.readString()!!,
                contentType = parcel.readInt().let { if (it == 0) null else ContentType.valueOf(parcel.readString()!!) },
                expire = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                downloadId = parcel.readString(),
                downloadState = DownloadState.valueOf(parcel.readString()!!),
                downloadedSize = parcel.readInt(),
                totalSize = parcel.readInt(),
                mappingSource = parcel.readParcelable(LibraryDownloadEpisodeModel::class.java.classLoader),

                downloadInfo = parcel.readParcelable<DownloadInfo>(LibraryDownloadEpisodeModel::class.java.classLoader)!!,
                duration = parcel.readInt(),
                current = parcel.readInt(),
            )


        override fun newArray(size: Int): Array<LibraryDownloadEpisodeModel?> = arrayOfNulls(size)
    }
}
