package app.content.api

import androidx.paging.PagingData
import app.contentdetail2.ContentDetailCredit
import app.contentdetail2.ContentDetailHeaderButton
import app.contentdetail2.ContentDetailMoreInformation
import app.contentdetail2.ContentDetailNotification
import app.contentdetail2.SortOrder
import app.contentdetail2.TvContentDigest
import app.rating5.AudienceType
import app.rating5.ContentDigest
import app.rating5.RatingComment
import app.rating5.SeasonInfo
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.wplay.core.dto.content.ContentTitle
import kotlinx.coroutines.flow.Flow
import theater2.TheaterEpicCell

/**
 * The content repository in the suspend/property form its Kotlin callers use (the decompiled
 * ContentRepository.java shows the same members with Continuation parameters and mangled names).
 */
interface ContentRepository {
    /**
     * The digest arrives wrapped in a Result, so a failure is a value for the caller to check
     * rather than only an exception.
     */
    suspend fun getContentDigest(contentId: String): Result<ContentDigest>

    suspend fun getContentEpisodes(episodeIds: List<String>?, mappingSource: String?): List<EpisodeDetail>?

    /**
     * Paged episodes for one content. The caller supplies the order and, on every call, the page
     * size and prefetch distance.
     */
    fun getContentEpisodes(
        contentId: String,
        mappingSource: String?,
        sortOrder: SortOrder,
        pageSize: Int,
        prefetchDistance: Int,
    ): Flow<PagingData<EpisodeDetail>>

    fun getContentUserComments(contentId: String, audienceType: AudienceType): Flow<PagingData<RatingComment>>

    /**
     * Suspends until the list of episode IDs for the content is ready.
     */
    suspend fun getEpisodeIds(contentId: String?, mappingSource: String?): List<String>?

    fun getSeriesEpisodeSortType(contentId: String): Flow<SortOrder?>

    suspend fun getContentDetail(contentId: String, contentType: String?, source: String?): ContentDetail

    fun getContentCredits(contentId: String): Flow<PagingData<ContentDetailCredit>>

    suspend fun getContentDetailHeaderButtons(contentId: String, mappingSource: String?): List<ContentDetailHeaderButton>

    suspend fun getContentDetailMoreInformation(contentId: String, mappingSource: String?): ContentDetailMoreInformation

    suspend fun getContentDetailNotifications(contentId: String?, mappingSource: String?): List<ContentDetailNotification>

    suspend fun getContentTitle(contentId: String): ContentTitle

    suspend fun getRelatedContents(contentId: String?): List<PortraitCell>?

    suspend fun getSeasonInfo(contentId: String): SeasonInfo

    suspend fun getTitleLogo(contentId: String): TitleLogo

    suspend fun getTvContentDigest(contentId: String): TvContentDigest

    suspend fun getTvRelatedContents(contentId: String): List<TheaterEpicCell>

    /**
     * Completes with Unit, so a caller only learns that the write finished.
     */
    suspend fun setSeriesEpisodeSortType(contentId: String?, sortOrder: SortOrder?)
}
