/*
 * Square post cell holding title, subtitle, media, a string badge and linked content; @Parcelize
 * generates its Parcelable code from the constructor properties.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import android.os.Parcelable
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentRelation
import kotlinx.parcelize.Parcelize

@Parcelize
data class SquareCell(
    override val title: String?,
    override val cellType: String,
    val subtitle: String?,
    override val media: Media,
    val badge: String?,
    val content: ContentRelation,
) : BasePostCell, Parcelable
