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
 * The content pages' data: detail, episodes, credits, comments and the smaller pieces around them.
 * Gives the members of the decompiled ContentRepository.java (which waits in src/pending) in the
 * suspend form its Kotlin callers use; a mapping source is passed as its plain string value.
 */
interface ContentRepository {
    /**
     * The digest arrives wrapped in a Result, so a failure is a value for the caller to check
     * rather than only an exception.
     */
    suspend fun getContentDigest(contentCode: String): Result<ContentDigest>

    suspend fun getContentEpisodes(contentCodes: List<String>?, mappingSource: String?): List<EpisodeDetail>

    /**
     * Paged episodes for one content, in the given order, starting around the given episode.
     */
    fun getContentEpisodes(
        contentCode: String,
        mappingSource: String?,
        sortOrder: SortOrder,
        totalEpisodeCount: Int,
        initialEpisodeNumber: Int,
    ): Flow<PagingData<EpisodeDetail>>

    fun getContentUserComments(contentCode: String, audienceType: AudienceType): Flow<PagingData<RatingComment>>

    /** Suspends until the list of episode ids of the series is ready. */
    suspend fun getEpisodeIds(seriesCode: String?, mappingSource: String?): List<String>

    fun getSeriesEpisodeSortType(seriesCode: String): Flow<SortOrder>

    suspend fun getContentDetail(contentCode: String, promotionId: String?, searchId: String?): ContentDetail

    fun getContentCredits(contentCode: String): Flow<PagingData<ContentDetailCredit>>

    suspend fun getContentDetailHeaderButtons(contentCode: String?, mappingSource: String?): List<ContentDetailHeaderButton>

    suspend fun getContentDetailMoreInformation(contentCode: String?, mappingSource: String?): ContentDetailMoreInformation

    suspend fun getContentDetailNotifications(contentCode: String?, mappingSource: String?): List<ContentDetailNotification>

    suspend fun getContentTitle(contentCode: String): ContentTitle

    suspend fun getRelatedContents(contentCode: String?): List<PortraitCell>

    suspend fun getSeasonInfo(seriesId: String): SeasonInfo

    suspend fun getTitleLogo(contentCode: String): TitleLogo

    suspend fun getTvContentDigest(contentCode: String): TvContentDigest

    suspend fun getTvRelatedContents(contentCode: String): List<TheaterEpicCell>

    /** Completes once the order is stored. */
    suspend fun setSeriesEpisodeSortType(seriesCode: String?, sortOrder: SortOrder?)
}
