/*
 * Builds a content-detail deeplink for a ContentRelation. The path uses seasonId for TV episodes
 * and webtoonId for webtoon episodes, falls back to id otherwise, and adds promotion and remy
 * query parameters.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import android.net.Uri
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse

private const val CONTENT_DETAIL_SCHEME = "nav://contents"

// Episodes open their season or webtoon, falling back to the content id.
fun ContentRelation.contentDetailDeeplink(remyId: String? = null): Uri = Uri.parse(
    "$CONTENT_DETAIL_SCHEME/${
        when (ContentTypeResponse.getContentType(contentType)) {
            ContentTypeResponse.TV_EPISODES -> seasonId ?: id
            ContentTypeResponse.WEBTOON_EPISODES -> webtoonId ?: id
            else -> id
        }
    }?promotionId=${singlePromoteId}&remy=$remyId"
)
