/*
 * Holds everything about one downloaded item (content, stream, neighbouring episodes, subtitles,
 * skip intervals, licence expiry and saved position) and flattens it into an Android Parcel and
 * back. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same
 * order, or every later field is read from the wrong bytes. Nullable nested objects and lists are
 * written behind a 1/0 presence flag, and lists also carry their size. The getters derive expiry,
 * progress and the display title from the stored fields on each access.
 */
package com.lorsatra.domain.download.model

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.content.entity.Content
import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import java.util.Date

data class DownloadInfo(
    val downloadId: String,
    val userCode: String,
    val licenseExpireTime: Date,
    val thumbnail: Media?,
    val content: Content,

    val mappingSource: String?,
    val mappingSourceDisplayName: String?,
    val title: String?,
    val subtitle: String?,
    val stream: Stream,
    val pingPayload: String?,
    val snapUrlPrefix: String?,

    val nextPlay: Content?,
    val prevPlay: Content?,
    val backdrop: Media?,
    val aspectRatio: AspectRatio?,
    val subtitleDisplays: List<SubtitleDisplay>?,
    val duration: Int,
    val startSec: Int,
    val endingSeconds: Int,
    val deliberation: DeliberationOld?,
    val skippableIntervals: List<SkippableInterval>?,
    val hasSiblingEpisodes: Boolean,
    val additionalText: String? = null,
): Parcelable {
    /**
     * The heading is the first non-null of season, series and long from content.titles, then the
     * item's own title, then an empty string. The second part is the episode title, which is null
     * when content.titles is null.
     */
    fun getDisplayTitleAndSubtitle(): TitleAndSubtitle {
        return TitleAndSubtitle(content.titles?.run {
            season ?: series ?: long
        } ?: title ?: "", content.titles?.episodeTitle)
    }

    /**
     * Compared against the current clock on every read, so one instance can flip from false to
     * true while held. It is true only when the expiry time is strictly earlier than now.
     */
    val expired get() = licenseExpireTime.before(Date())
    val positionAndDuration get() = PositionAndDuration(startSec, duration)
    /**
     * Float division, so startSec 30 with duration 120 gives 0.25. A duration of 0 gives NaN when
     * startSec is 0 and Infinity otherwise.
     */
    val progress: Float get() = startSec.toFloat() / duration

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(downloadId)
        dest.writeString(userCode)
        // The Date goes through Java serialization and is cast back to Date when read.
        dest.writeSerializable(licenseExpireTime)
        dest.writeParcelable(thumbnail, flags)
        // Written inline with no presence flag, because content is non-null. The reader calls
        // Content.CREATOR directly at this position.
        content.writeToParcel(dest, flags)
        dest.writeString(mappingSource)
        dest.writeString(mappingSourceDisplayName)
        dest.writeString(title)
        dest.writeString(subtitle)
        stream.writeToParcel(dest, flags)
        dest.writeString(pingPayload)
        dest.writeString(snapUrlPrefix)
        // Writes flag 1 followed by the Content, or 0 alone when null. The reader builds the
        // Content only when the flag is nonzero.
        nextPlay?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        prevPlay?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeParcelable(backdrop, flags)
        dest.writeParcelable(aspectRatio, flags)
        // A list of two entries writes 1, 2, then two records. A null list writes only 0, and an
        // empty list writes 1, 0.
        subtitleDisplays?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeInt(duration)
        dest.writeInt(startSec)
        dest.writeInt(endingSeconds)
        deliberation?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        skippableIntervals?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // Stored as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (hasSiblingEpisodes) 1 else 0)
        dest.writeString(additionalText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadInfo> {
            // The !! on downloadId and userCode throws if the parcel held null at those positions.
            override fun createFromParcel(`in`: Parcel) = DownloadInfo(
                `in`.readString()!!, // downloadId
                `in`.readString()!!, // userCode
                `in`.readSerializable() as Date, // licenseExpireTime
                `in`.readParcelable(DownloadInfo::class.java.classLoader), // thumbnail
                Content.CREATOR.createFromParcel(`in`), // content
                `in`.readString(), // mappingSource
                `in`.readString(), // mappingSourceDisplayName
                `in`.readString(), // title
                `in`.readString(), // subtitle
                Stream.CREATOR.createFromParcel(`in`), // stream
                `in`.readString(), // pingPayload
                `in`.readString(), // snapUrlPrefix
                if (`in`.readInt() != 0) { Content.CREATOR.createFromParcel(`in`) } else null, // nextPlay
                if (`in`.readInt() != 0) { Content.CREATOR.createFromParcel(`in`) } else null, // prevPlay
                `in`.readParcelable(DownloadInfo::class.java.classLoader), // backdrop
                `in`.readParcelable(DownloadInfo::class.java.classLoader), // aspectRatio
                if (`in`.readInt() == 0) null else List(`in`.readInt()) { SubtitleDisplay.CREATOR.createFromParcel(`in`) }, // subtitleDisplays
                `in`.readInt(), // duration
                `in`.readInt(), // startSec
                `in`.readInt(), // endingSeconds
                if (`in`.readInt() != 0) DeliberationOld.CREATOR.createFromParcel(`in`) else null, // deliberation
                if (`in`.readInt() == 0) null else List(`in`.readInt()) { SkippableInterval.CREATOR.createFromParcel(`in`) }, // skippableIntervals
                `in`.readInt() != 0, // hasSiblingEpisodes
                `in`.readString(), // additionalText
            )

            // Returns an array of nulls of the requested size, as Parcel expects for typed arrays.
            override fun newArray(size: Int) = arrayOfNulls<DownloadInfo>(size)
        }
    }
}
