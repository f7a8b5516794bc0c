package app.content.infotab

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import app.content.click.DetailSection
import app.content.click.NavDestination
import app.contentdetail2.SortOrder
import app.detail.actions.CellItem
import app.rating5.AudienceType
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import content.detail.ui2.ContentDetailTabUiState
import content.info.SectionInformation
import content.usecase.ContentEpisodesUseCase
import content.usecase.RelatedContentsUseCase
import dagger.hilt.android.scopes.ViewModelScoped
import download.usecase.ObserveDownloadProgressUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Builds the tabs of the content detail screen from each loaded detail: the episodes of the current
 * season (seasoned details only), the content information rows and the related contents. The
 * episode list is paged again whenever the sort order, the mapping source or a refresh request
 * changes (EpisodeTabLambdaReference groups those inputs, EpisodeTabFlatMapLatest pages them).
 */
@ViewModelScoped
class GetContentDetailTabFlowUseCase(
    savedStateHandle: SavedStateHandle,
    val episodePagingUseCase: ContentEpisodesUseCase,
    val commentsVisibilityChecker: CommentsVisibilityChecker,
    val commentsPagingFlowUseCase: GetContentDetailCommentsPagingFlowUseCase,
    private val relatedContentsUseCase: RelatedContentsUseCase,
    val downloadProgressUseCase: ObserveDownloadProgressUseCase,
) {
    /** The raw mapping source value, as the header use case reads it from the same saved state. */
    private val mappingSourceState = savedStateHandle.getStateFlow(
        "mappingSource",
        MappingSource.Empty.value,
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(
        contentDetailFlow: Flow<ContentDetail>,
        episodeSortTypeFlow: StateFlow<SortOrder>,
        episodeRefreshFlow: Flow<Unit>,
    ): Flow<ContentDetailTabUiState> = contentDetailFlow.map { contentDetail ->
        val tabs = buildList {
            if (contentDetail is ContentDetail.SeasonedDetail) {
                add(getEpisodesTab(contentDetail, episodeSortTypeFlow, episodeRefreshFlow))
            }
            add(getInformationTab(contentDetail))
            getRelatedContentsTab(contentDetail.contentCode)?.let(::add)
        }
        ContentDetailTabUiState(tabs = tabs, initialTabIndex = 0)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getEpisodesTab(
        contentDetail: ContentDetail.SeasonedDetail,
        episodeSortTypeFlow: StateFlow<SortOrder>,
        episodeRefreshFlow: Flow<Unit>,
    ): SectionInformation.EpisodesInformation {
        val episodePagingFlow: Flow<PagingData<CellItem.Episode>> = combine(
            episodeSortTypeFlow,
            // The first page loads without waiting for a refresh request.
            episodeRefreshFlow.onStart { emit(Unit) },
            mappingSourceState.map { it.orEmpty() },
            ::EpisodeTabLambdaReference,
        ).transformLatest { EpisodeTabFlatMapLatest(this, this@GetContentDetailTabFlowUseCase, contentDetail, it) }
        return SectionInformation.EpisodesInformation(
            episodeSortTypeStateFlow = episodeSortTypeFlow,
            totalEpisodeCount = contentDetail.episodesCount,
            episodePagingFlow = episodePagingFlow,
        )
    }

    /**
     * The information rows in display order; a row whose data the detail lacks is left out.
     */
    private fun getInformationTab(contentDetail: ContentDetail): SectionInformation.ContentInformation {
        val rows = buildList {
            contentDetail.recommendations?.reasons.orEmpty()
                .map { CellItem.RecLogic(text = it.text, iconUri = it.icon) }
                .takeIf { it.isNotEmpty() }
                ?.let { add(DetailSection.RecLogics(recLogicCells = it)) }
            if (contentDetail is ContentDetail.ExtendedDetail) {
                contentDetail.additionalSources
                    .map { source ->
                        CellItem.AdditionalSource(
                            thumbnailUri = source.streamThumbnailUrl,
                            title = source.name?.medium,
                            mappingSource = source.type,
                            isPurchased = contentDetail.purchases.any { it.source?.type == source.type },
                        )
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let { add(DetailSection.AdditionalSources(additionalSourceCells = it)) }
                contentDetail.extras
                    .map {
                        CellItem.ExtraVideo(
                            title = it.title,
                            thumbnailUri = it.image,
                            duration = it.duration,
                            videoType = it.type,
                            youtubeId = it.youtubeId,
                            url = it.url,
                        )
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let { add(DetailSection.ExtraVideos(extraVideoCells = it)) }
            }
            contentDetail.creditPage?.credits.orEmpty()
                .map {
                    CellItem.Credit(
                        personId = it.id,
                        thumbnailUri = it.thumbnail,
                        name = it.name,
                        job = it.job,
                        jobName = it.jobName,
                    )
                }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    add(
                        DetailSection.Credits(
                            isWebtoon = contentDetail is ContentDetail.Webtoon,
                            credits = it,
                            showMore = NavDestination.Credit(contentDetail.contentCode),
                        )
                    )
                }
            if (contentDetail is ContentDetail.ExtendedDetail) {
                contentDetail.relatedBundleSales
                    .map { CellItem.RelatedPackage(thumbnailUri = it.thumbnail?.large, relation = it.relation) }
                    .takeIf { it.isNotEmpty() }
                    ?.let { add(DetailSection.RelatedPackages(relatedPackageCells = it)) }
            }
            // The ratings with a comment, paged from the first; the detail carries their count.
            contentDetail.userActions.comments
                ?.takeIf { it.totalCount > 0 }
                ?.let {
                    add(
                        DetailSection.Comments(
                            totalCount = it.totalCount,
                            commentsPagingFlow = commentsPagingFlowUseCase(contentDetail.contentCode, AudienceType.ALL),
                        )
                    )
                }
            contentDetail.subscribeBanner?.let {
                add(DetailSection.SubscribeBanner(title = it.title, actionText = it.actionText))
            }
        }
        return SectionInformation.ContentInformation(rows = rows)
    }

    /** The related contents tab, or null when the content has none. */
    private suspend fun getRelatedContentsTab(contentCode: String): SectionInformation.RelatedContents? {
        val relatedContents = relatedContentsUseCase(contentCode).orEmpty()
        if (relatedContents.isEmpty()) return null
        return SectionInformation.RelatedContents(relatedContentsFlow = flowOf(relatedContents))
    }

    companion object {
        @JvmStatic
        suspend fun `_access$getRelatedContentsTab`(useCase: GetContentDetailTabFlowUseCase, contentCode: String) =
            useCase.getRelatedContentsTab(contentCode)
    }
}
