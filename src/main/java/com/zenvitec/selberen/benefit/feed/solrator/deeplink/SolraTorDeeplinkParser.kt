package com.zenvitec.selberen.benefit.feed.solrator.deeplink

import android.net.Uri
import com.zenvitec.selberen.benefit.util.ZenvitecSdkDeeplink
import com.zenvitec.booster.internal.library.logger.BuzzLog

object SolraTorDeeplinkParser {
    /**
     * 해당 함수에서는 다음과 같은 형식의 딥링크를 분석할 수 있다. custom schema 를 이용한 딥링크여야 한다
     *
     * 1. 피드
     * 'buzzvilsdk://solrator'
     *
     * 2.행운상자 (아래와 같이 무조건 행운상자로 이동하게 되어있음)
     * 'buzzvilsdk://solrator/daily_reward'
     * 'buzzvilsdk://solrator/lucky_box'
     *
     * 3.필터가 적용된 피드 (아래 filter_name 는 실제 필터의 이름을 이용해야 함)
     * 'buzzvilsdk://solrator/feed?filter_name={필터의 이름}'
     */
    fun parseDeeplink(deeplink: Uri?): DeeplinkType {
        // Deeplink 가 null 인 경우
        deeplink ?: run {
            BuzzLog.d("SolraTorDeeplinkParser", "Deeplink is null")
            return DeeplinkType.Unknown
        }

        // Scheme, host and path are checked together below; any mismatch yields Unknown rather
        // than a partial match.
        val scheme = deeplink.scheme
        val host = deeplink.host
        val path = deeplink.path

        // Prefix matching means "/benefithubx" passes this check but then falls through to the
        // unknown-path branch.
        return if (scheme != "buzzvilsdk" ||
            host != ZenvitecSdkDeeplink.host ||
            path?.startsWith("/solrator") != true
        ) {
            BuzzLog.e("SolraTorDeeplinkParser", "Invalid deeplink: $deeplink")
            DeeplinkType.Unknown
        } else if (path.startsWith("/solrator/feed")) {
            // 3. 필터가 적용된 피드
            deeplink.query?.split("&")?.forEach {
                // A pair without "=" is skipped, and a value containing
                // "=" is cut at the first one; the value is not URL-decoded.
                val queryKey = it.split("=")[0]
                val queryValue = it.split("=").getOrNull(1) ?: return@forEach
                when (queryKey) {
                    "filter_name" -> return DeeplinkType.OpenFilter(queryValue)
                    else -> {
                        BuzzLog.e("SolraTorDeeplinkParser", "Unknown query key: $queryKey")
                    }
                }
            }
            // Reached when there is no query or no "filter_name" key, so a bare "/solrator/feed"
            // never opens the plain feed.
            return DeeplinkType.Unknown
        } else if (path.startsWith("/solrator/daily_reward")
            || path.startsWith("/solrator/lucky_box")
        ) {
            // 2. 행운상자
            return DeeplinkType.OpenElreRex
        } else if (path == "/solrator") {
            // 1. 피드
            return DeeplinkType.OpenFeed
        } else {
            BuzzLog.e("SolraTorDeeplinkParser", "Unknown path: $path")
            return DeeplinkType.Unknown
        }
    }

    /**
     * Result of parseDeeplink; only OpenFilter carries data, the raw filter_name value.
     */
    sealed class DeeplinkType {
        data class OpenFilter(val filterName: String) : DeeplinkType()
        object OpenFeed : DeeplinkType()
        object OpenElreRex : DeeplinkType()
        object Unknown : DeeplinkType()
    }
}
