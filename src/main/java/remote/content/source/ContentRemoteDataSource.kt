/*
 * Fetches content detail, episode, credit, comment and related-content data through the injected
 * ContentApi and reshapes each response for callers. Most methods unwrap the response's result
 * field, turn a null item list into an empty list, and pair paged items with a NextPage cursor
 * built from the response's next block. Lists of codes are sent as one comma-joined string. Error
 * handling differs by method: getContentDetail rethrows a failed Result, while getContentDigest,
 * getLegacyContent and getLegacyEpisodes hand the Result back to the caller. The class keeps no
 * state besides the service, so calls can run in any order.
 */
package remote.content.source

import api.response.ResponseWrapper
import app.mapper.toDto
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.remote.base.ContentTitleResponse
import com.lorsatra.remote.content.episode.TvEpisodeItemResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.ContentEpisodeResponse
import com.lorsatra.remote.model.content.CreditResponse
import com.lorsatra.remote.model.content.RatingCommentResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import com.lorsatra.remote.model.content.episode.ContentEpisodeDetailResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken
import content.api.ContentApi
import content.detail.ContentDetailHeaderButtonResponse
import content.detail.ContentDetailMoreInformationResponse
import content.detail.ContentDetailNotificationResponse
import content.detail.ContentDetailResponse
import content.detail.TvContentDigestResponse

class ContentRemoteDataSource(
    private val contentDetailService: ContentApi
) {
    
    /**
     * The service returns a Result; getOrThrow turns a failure into an exception for the caller,
     * and on success the wrapper is returned as is, without its result being read.
     */
    suspend fun getContentDetail(
        contentCode: String,
        promotionId: String? = null,
        searchId: String? = null
    ): ResponseWrapper<ContentDetailResponse> = contentDetailService
        .getContentDetail(contentCode, promotionId, searchId)
        .getOrThrow()

    /**
     * The result is returned unchanged; unlike the notification and episode calls, there is no
     * empty-list fallback here.
     */
    suspend fun getContentDetailHeaderButtons(
        contentCode: String,
        mappingSource: String
    ): List<ContentDetailHeaderButtonResponse> =
        contentDetailService.getContentDetailHeaderButtons(
            contentCode, mappingSource
        ).result

    suspend fun getContentDetailMoreInformation(
        contentCode: String,
        mappingSource: String
    ): ContentDetailMoreInformationResponse =
        contentDetailService.getContentDetailMoreInformation(
            contentCode, mappingSource
        ).result

    suspend fun getContentDetailNotifications(
        contentCode: String,
        mappingSource: String
    ): List<ContentDetailNotificationResponse> =
        contentDetailService
            .getContentDetailNotifications(contentCode, mappingSource)
            .result.let {
                // A response with null notifications yields an empty list, so callers can iterate
                // without a null check.
                it.notifications ?: listOf()
            }

    /**
     * mapCatching keeps a service failure inside the Result and unwraps result on success; an
     * exception thrown while reading result also becomes a failed Result instead of propagating.
     */
    suspend fun getContentDigest(
        contentCode: String
    ) = contentDetailService
        .getContentDigest(contentCode)
        .mapCatching { it.result }

    /**
     * The codes go out as one comma-joined string, e.g. ["a1", "b2"] becomes "a1,b2"; null items
     * become an empty list.
     */
    suspend fun getContentEpisodes(
        contentCodes: List<String>,
        mappingSource: MappingSource
    ): List<ContentEpisodeDetailResponse> =
        contentDetailService
            .getContentEpisodes(contentCodes.joinToString(","), mappingSource.value)
            .result.let { it.items ?: listOf() }

    suspend fun getContentEpisodes(
        contentCode: String,
        mappingSource: MappingSource,
        page: Int,
        size: Int,
        sortType: String
    ): Pair<NextPage?, List<ContentEpisodeDetailResponse>> =
        contentDetailService
            .getContentEpisodes(contentCode, mappingSource.value, page, size, sortType).result
            .run {
                // A null next block means there is no further page, so the first element is null;
                // otherwise its page and offset become the NextPage cursor.
                Pair(
                    next?.let { NextPage(it.page, it.offset) },
                    items ?: listOf()
                )
            }


    suspend fun getContentTitle(contentCode: String): ContentTitleResponse =
        contentDetailService.getContentTitle(contentCode)

    /**
     * Page and size are passed through as strings, and items is returned without the empty-list
     * fallback that the other paged calls use.
     */
    suspend fun getContentUserComments(
        contentCode: String,
        page: String,
        size: String,
        type: String
    ): Pair<NextPageToken?, List<RatingCommentResponse>> =
        contentDetailService
            .getContentUserComments(contentCode, page, size, type)
            .result
            .run { Pair(next?.let { it.toDto() }, items) }

    /**
     * Without an explicit mapping source, MappingSource.Empty is used and its value is sent.
     */
    suspend fun getEpisodeIds(
        seasonId: String,
        mappingSource: MappingSource = MappingSource.Empty
    ): List<String> =
        contentDetailService.getContentEpisodeIds(seasonId, mappingSource.value).result.ids

    /**
     * Passes null for size, so the server decides it for this page; a null sort leaves the order to the
     * server too.
     */
    suspend fun getEpisodeList(
        contentCode: String,
        page: Int,
        sort: String? = null
    ): Pair<NextPage?, List<ContentEpisodeDetailResponse>> =
        contentDetailService
            .getContentEpisodes(contentCode, page = page, size = null, sort = sort).result
            .run {
                Pair(
                    next?.let { NextPage(it.page, it.offset) },
                    items ?: listOf()
                )
            }

    suspend fun getLegacyContent(contentCode: String): Result<Content> =
        contentDetailService.getLegacyContent(contentCode)

    suspend fun getTvContentDigest(contentCode: String): TvContentDigestResponse =
        contentDetailService.getTvContentDigest(contentCode).result

    suspend fun getTitleLogo(contentCode: String): TitleLogoResponse =
        contentDetailService.getTitleLogo(contentCode)

    /**
     * The episode codes travel in a map under the key "codes" as one comma-joined string;
     * mapCatching pulls out the episodes list and keeps any failure inside the Result.
     */
    suspend fun getLegacyEpisodes(
        seasonCode: String,
        episodeCodes: List<String>,
    ): Result<List<TvEpisodeItemResponse>> =
        contentDetailService.getLegacyEpisodes(
            seasonCode, mapOf("codes" to episodeCodes.joinToString(","))
        ).mapCatching { it.episodes }

    /**
     * Page and size are converted to strings because the service call takes them as text, e.g.
     * page 2 is sent as "2".
     */
    suspend fun getContentCredits(
        contentCode: String,
        page: Int,
        size: Int,
    ): Pair<NextPage?, List<CreditResponse>> =
        contentDetailService
            .getContentCredits(contentCode, page.toString(), size.toString()).result
            .run {
                Pair(
                    next?.let { NextPage(it.page, it.offset) },
                    items ?: listOf()
                )
            }

    suspend fun getSeasonInfo(
        seriesId: String
    ) = contentDetailService.getSeasonInfo(seriesId).result

    suspend fun getRelatedContents(
        contentCode: String
    ) = contentDetailService.getRelatedContents(contentCode).result

    suspend fun getTvRelatedContents(contentCode: String) =
        contentDetailService.getTvRelatedContents(contentCode).result

    /**
     * Unlike the paged overload, this one returns the whole response result for the comma-joined
     * codes, with no NextPage or item extraction.
     */
    suspend fun getEpisodeList(
        episodeCodes: List<String>
    ): ContentEpisodeResponse =
        contentDetailService.getContentEpisodes(
            episodeCodes.joinToString(",")
        ).result
}
