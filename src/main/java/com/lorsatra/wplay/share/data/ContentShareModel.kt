package com.lorsatra.wplay.share.data

import android.os.Parcelable
import app.share.ShareContentType
import com.lorsatra.domain.content.entity.share.ShareAssets
import kotlinx.parcelize.Parcelize

/**
 * What a share sheet needs of one content, list or deck: its code and type name, the texts and
 * images of the message, and the duration or episode count that the summary line shows.
 */
@Parcelize
data class ContentShareModel(
    val code: String?,
    val contentTypeName: String?,
    val title: String?,
    val shareAssets: ShareAssets?,
    val poster: String?,
    val description: String?,
    val tags: List<String>?,
    val duration: Int,
    val episodeCount: Int = 0,
    val shareType: ShareContentType = ShareContentType.CONTENT,
) : Parcelable {

    /** The kind of page the share link points at. */
    val type: ShareContentType
        get() = shareType
}
