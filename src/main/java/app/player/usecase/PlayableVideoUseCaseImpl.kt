/*
 * Fetches a playable video from PlaybackRepository. The four-argument invoke builds query params
 * by parsing a URL-scheme string and adding local tracks, mapping source and recommendation stats.
 * It then calls the three-argument invoke, which attaches HDR and codec headers. A
 * NetworkException is rethrown as TvPlayerErrorException.
 */
package app.player.usecase

import android.content.Context
import download.PlaybackRepository
import app.localtracks.LocalTracksStore
import app.network2.RequestHeader
import app.util.MediaCapabilities
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.tv.dto.TvPlayerErrorException
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import dagger.hilt.android.qualifiers.ApplicationContext
import home.recommendation.HomeRecommendationInvoker
import java.util.StringTokenizer
import player.error.TvPlayerError

class PlayableVideoUseCaseImpl(
    @ApplicationContext val context: Context,
    private val getLocalTracksUseCase: PlayerParamsProvider,
    private val playerRepository: PlaybackRepository,
) : HomeRecommendationInvoker {
    fun buildRequestParams(
        urlSchemeParams: String?,
        homeRecommendationStats: HomeRecommendationStats?,
        mappingSource: MappingSource?,
    ): HashMap<String, String> = HashMap<String, String>().apply {
        // Example: "a=1&b=&=x&c&k=v=w" gives a→"1", b→"", k→"v=w". "=x" (index 0) and "c" (no '=')
        // are skipped, and a repeated key keeps its last value.
        urlSchemeParams?.let { params ->
            val tokenizer = StringTokenizer(params, "&")

            while (tokenizer.hasMoreTokens()) {
                tokenizer.nextToken()
                    ?.let {
                        val indexOf = it.indexOf('=')
                        if (indexOf > 0) {
                            put(it.substring(0, indexOf), it.substring(indexOf + 1))
                        }
                    }
            }
        }

        // These puts run after the URL params, so they replace same-named keys from the scheme
        // string, and the stats added last replace everything before them.
        put(LocalTracksStore.KEY_LOCAL_TRACKS, getLocalTracksUseCase())
        // With no mappingSource the key is still sent, with an empty value.
        put("mapping_source", mappingSource?.mappingSource.orEmpty())
        putAll(homeRecommendationStats?.toMap() ?: mapOf())
    }

    override suspend fun invoke(
        contentCode: String,
        isChromeCast: Boolean,
        params: Map<String, String>,
    ) = playerRepository.getPlayableVideo(
        contentCode = contentCode,
        isChromeCast = isChromeCast,
        params = params,
        headers = buildMap {
            // Codec headers are added after the HDR capabilities, so a shared key ends up with the
            // codec value.
            putAll(MediaCapabilities.getHdrCapabilitiesAsMap(context))
            putAll(RequestHeader.getCodecHeaders())
        },
    )

    override suspend fun invoke(
        contentCode: String,
        urlSchemeParams: String?,
        mappingSource: MappingSource?,
        homeRecommendationStats: HomeRecommendationStats?,
    ) = try {
        // isChromeCast is omitted, so the default declared for that parameter applies.
        invoke(
            contentCode = contentCode,
            params = buildRequestParams(urlSchemeParams, homeRecommendationStats, mappingSource),
        )
    } catch (e: Throwable) {
        // Only NetworkException is translated, carrying its code, message and common error into
        // TvPlayerError; any other throwable, cancellation included, is rethrown unchanged.
        if (e is NetworkException) {
            throw TvPlayerErrorException(TvPlayerError(e.errorCode, e.errorMessage, e.commonError))
        } else {
            throw e
        }
    }
}
