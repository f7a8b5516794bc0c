/*
 * Builds the deeplink Uri that opens a content's detail screen from a ContentRelation, choosing
 * which id goes in the path by content type.
 */
package com.lorsatra.domain.cell.entity.relation

import android.net.Uri
import com.lorsatra.domain.share.entity.ContentType

private const val CONTENT_DETAIL_SCHEME = "nav://contents"

// Episodes link to their season or webtoon when known, otherwise to the content itself.
fun ContentRelation.contentDetailDeeplink(remyId: String? = null): Uri {
    val targetId = when (ContentType.getContentType(contentType)) {
        ContentType.TV_EPISODES, ContentType.SHORT_EPISODES -> {
            seasonId ?: id
        }
        ContentType.WEBTOON_EPISODES, ContentType.ADULT_WEBTOON_EPISODES -> {
            webtoonId ?: id
        }
        else -> {
            id
        }
    }

    return Uri.parse("$CONTENT_DETAIL_SCHEME/$targetId?promotionId=$singlePromoteId&remy=$remyId")
}
