package app.content.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.content.api.ContentRepository
import app.content.local.ContentDetailSortRepository
import app.content.mapper.toDto
import app.contentdetail2.ContentDetailCredit
import app.contentdetail2.ContentDetailHeaderButton
import app.contentdetail2.ContentDetailMoreInformation
import app.contentdetail2.ContentDetailNotification
import app.contentdetail2.SortOrder
import app.contentdetail2.TvContentDigest
import app.episode.EpisodePagingSource
import app.local.UserSession
import app.mapper.toDto
import app.mapper.toExternalModel
import app.mapper2.PortraitCellMapper
import app.mapper2.toDto
import app.rating5.AudienceType
import app.rating5.ContentDigest
import app.rating5.RatingAction
import app.rating5.RatingComment
import app.rating5.SeasonInfo
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.content.entity.AgeRating
import com.lorsatra.domain.content.entity.ContentUpcoming
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.remote.model.cell.PortraitCellResponse
import com.lorsatra.wplay.core.dto.content.ContentTitle
import content.paging.ContentCommentsRemotePagingSource
import content.paging.ContentDetailCreditRemotePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import remote.content.source.ContentRemoteDataSource
import theater2.TheaterCell
import theater2.TheaterEpicCell
import app.mapper2.toDto as toEpicCell

/**
 * The content pages' data from the content API: each response is mapped to its domain type here.
 * The episode sort order of a series is kept by the sort repository; the session holds the signed-in
 * user the requests go out for.
 */
class ContentRepositoryImpl(
    internal val contentRemoteDataSource: ContentRemoteDataSource,
    private val contentDetailSortRepository: ContentDetailSortRepository,
    private val localCache: UserSession,
) : ContentRepository {

    override suspend fun getContentDigest(contentCode: String): Result<ContentDigest> =
        contentRemoteDataSource.getContentDigest(contentCode).mapCatching {
            ContentDigest(
                contentCode = it.contentCode.orEmpty(),
                contentType = it.contentTypeResponse?.toDto() ?: ContentType.getContentType(it.type.orEmpty()),
                seriesCode = it.seriesCode,
            )
        }

    override suspend fun getContentEpisodes(contentCodes: List<String>?, mappingSource: String?): List<EpisodeDetail> =
        contentRemoteDataSource.getContentEpisodes(contentCodes.orEmpty(), MappingSource(mappingSource))
            .map { it.toDto() }

    override fun getContentEpisodes(
        contentCode: String,
        mappingSource: String?,
        sortOrder: SortOrder,
        totalEpisodeCount: Int,
        initialEpisodeNumber: Int,
    ): Flow<PagingData<EpisodeDetail>> = flow {
        // A count of 0 is none given: the season's episode ids count its episodes, as for the player's
        // episode list (the paging source places each page within that total).
        val total = if (totalEpisodeCount > 0) totalEpisodeCount else getEpisodeIds(contentCode, mappingSource).size
        emitAll(
            Pager(
                config = PagingConfig(pageSize = EpisodePagingSource.PAGE_SIZE, enablePlaceholders = true, jumpThreshold = EpisodePagingSource.PAGE_SIZE),
                pagingSourceFactory = {
                    EpisodePagingSource(
                        code = contentCode,
                        total = total,
                        // The page that holds the initial episode, counting from page 1.
                        initPage = (initialEpisodeNumber - 1).coerceAtLeast(0) / EpisodePagingSource.PAGE_SIZE + 1,
                        remote = contentRemoteDataSource,
                        sort = sortOrder.param,
                    )
                },
            ).flow
        )
    }

    override fun getContentUserComments(contentCode: String, audienceType: AudienceType): Flow<PagingData<RatingComment>> =
        Pager(
            config = PagingConfig(pageSize = COMMENTS_PAGE_SIZE),
            pagingSourceFactory = { ContentCommentsRemotePagingSource(contentRemoteDataSource, contentCode, audienceType) },
        ).flow.map { pagingData -> pagingData.map { it.toExternalModel() } }

    override suspend fun getEpisodeIds(seriesCode: String?, mappingSource: String?): List<String> =
        contentRemoteDataSource.getEpisodeIds(seriesCode.orEmpty(), MappingSource(mappingSource))

    override fun getSeriesEpisodeSortType(seriesCode: String): Flow<SortOrder> =
        contentDetailSortRepository.getContentDetailSortType(seriesCode)

    override suspend fun getContentDetail(contentCode: String, promotionId: String?, searchId: String?): ContentDetail =
        contentRemoteDataSource.getContentDetail(contentCode, promotionId, searchId).result.toDto()

    override fun getContentCredits(contentCode: String): Flow<PagingData<ContentDetailCredit>> =
        Pager(
            config = PagingConfig(pageSize = ContentDetailCreditRemotePagingSource.PAGE_SIZE),
            pagingSourceFactory = { ContentDetailCreditRemotePagingSource(contentRemoteDataSource, contentCode) },
        ).flow

    override suspend fun getContentDetailHeaderButtons(contentCode: String?, mappingSource: String?): List<ContentDetailHeaderButton> =
        contentRemoteDataSource.getContentDetailHeaderButtons(contentCode.orEmpty(), mappingSource.orEmpty())
            .map { ContentDetailHeaderButton(type = it.type.orEmpty(), text = it.text.orEmpty(), enabled = it.enabled ?: false) }

    override suspend fun getContentDetailMoreInformation(contentCode: String?, mappingSource: String?): ContentDetailMoreInformation =
        contentRemoteDataSource.getContentDetailMoreInformation(contentCode.orEmpty(), mappingSource.orEmpty()).let {
            ContentDetailMoreInformation(
                contentCode = it.contentCode,
                credits = it.credits.orEmpty().map { credit ->
                    ContentDetailMoreInformation.Credit(
                        name = credit.name.orEmpty(),
                        people = credit.people.orEmpty().map { people -> people.toDto() },
                    )
                },
                description = it.description.orEmpty(),
                ageRating = it.ageRating?.let { rating ->
                    AgeRating(code = rating.code, text = rating.text, shortText = rating.shortText, badgeText = rating.badgeText)
                },
                year = it.year,
                deliberation = it.deliberation?.toDto(),
                averageRating = (it.userActions?.ratings?.average ?: 0.0).toFloat(),
                predictedRating = (it.recommendations?.predictedRating ?: 0.0).toFloat(),
                duration = it.duration,
                episodesCount = it.episodesCount,
                episodeSales = it.episodeSales.orEmpty().map { sale -> sale.toDto() },
                publishStatus = it.publishStatus.orEmpty(),
                tags = it.tags.orEmpty().map { tag -> tag.toDto() },
                genres = it.genres.orEmpty().map { tag -> tag.toDto() },
                nations = it.nations.orEmpty().map { tag -> tag.toDto() },
            )
        }

    override suspend fun getContentDetailNotifications(contentCode: String?, mappingSource: String?): List<ContentDetailNotification> =
        contentRemoteDataSource.getContentDetailNotifications(contentCode.orEmpty(), mappingSource.orEmpty())
            .map { notification ->
                ContentDetailNotification(
                    type = ContentDetailNotification.NotificationType.entries
                        .firstOrNull { it.name.equals(notification.type, ignoreCase = true) }
                        ?: ContentDetailNotification.NotificationType.UNKNOWN,
                    iconUrl = notification.iconUrl,
                    items = notification.items.orEmpty().map { item ->
                        ContentDetailNotification.Item(
                            text = item.text,
                            actionUrlRelation = item.url?.let { ActionUrlRelation(type = "url", urlPath = it) },
                        )
                    },
                )
            }

    override suspend fun getContentTitle(contentCode: String): ContentTitle =
        ContentTitle(contentRemoteDataSource.getContentTitle(contentCode).title.orEmpty())

    override suspend fun getRelatedContents(contentCode: String?): List<PortraitCell> =
        contentRemoteDataSource.getRelatedContents(contentCode.orEmpty()).similarContents.orEmpty()
            .filterIsInstance<PortraitCellResponse>()
            .map { PortraitCellMapper.toDto(it) }

    override suspend fun getSeasonInfo(seriesId: String): SeasonInfo =
        contentRemoteDataSource.getSeasonInfo(seriesId).let {
            SeasonInfo(
                type = it.type,
                contentType = it.contentType,
                id = it.id,
                seriesId = it.seriesId,
                ageRating = it.ageRating?.let { rating ->
                    AgeRating(code = rating.code, text = rating.text, shortText = rating.shortText, badgeText = rating.badgeText)
                },
                titleLogo = it.titleLogo?.toExternalModel(),
                title = it.titles?.long.orEmpty(),
                seasonShortTitle = it.titles?.short.orEmpty(),
                seasonOriginalTitle = it.titles?.original.orEmpty(),
                predictRating = it.recommendations?.predictedRating ?: 0.0,
                averageRating = it.contentUserActions?.ratings?.average ?: 0.0,
                purchases = it.purchases?.map { purchase -> purchase.toDto() },
                sales = it.sales?.map { sale -> sale.toDto() },
                tvEpisodesCount = it.tvEpisodesCount,
            )
        }

    override suspend fun getTitleLogo(contentCode: String): TitleLogo =
        contentRemoteDataSource.getTitleLogo(contentCode).toExternalModel()

    override suspend fun getTvContentDigest(contentCode: String): TvContentDigest =
        contentRemoteDataSource.getTvContentDigest(contentCode).let {
            TvContentDigest(
                contentCode = it.contentCode.orEmpty(),
                contentType = it.contentTypeResponse?.toDto() ?: ContentType.getContentType(it.type.orEmpty()),
                seriesCode = it.seriesCode,
                titles = it.titles,
                artworks = it.artworks?.toDto() ?: Artworks.EMPTY,
                ratings = RatingAction(it.ratings?.average ?: 0.0),
                playability = it.playabilityResponse?.toDto(),
                description = it.description.orEmpty(),
                upcoming = it.upcoming?.let { upcoming ->
                    ContentUpcoming(upcoming.releaseDate.orEmpty(), upcoming.dDay, upcoming.releaseDataPhrase.orEmpty())
                },
                episodesCount = it.episodesCount,
                duration = it.duration,
            )
        }

    override suspend fun getTvRelatedContents(contentCode: String): List<TheaterEpicCell> =
        contentRemoteDataSource.getTvRelatedContents(contentCode).similarContents.orEmpty()
            .map { it.toEpicCell(TheaterCell.EpicCell.EpicCellType.EPIC) }

    override suspend fun setSeriesEpisodeSortType(seriesCode: String?, sortOrder: SortOrder?) {
        if (seriesCode == null || sortOrder == null) return
        contentDetailSortRepository.setContentDetailEpisodeSortType(seriesCode, sortOrder)
    }

    companion object {
        internal const val COMMENTS_PAGE_SIZE = 20
    }
}
