/*
 * Turns one content detail and a (sort order, unit, mapping source) triple into a stream of paged
 * episode cells and forwards every page into the given collector. The mapping source does two
 * jobs. It goes to the paging use case, and it is reused for each episode to decide download, play
 * and purchase eligibility and to filter sales and purchases. Because mapLatest is used, a new
 * paging emission cancels any mapping still running for the previous one.
 */
package app.content.infotab

import androidx.paging.PagingData
import androidx.paging.map
import app.contentdetail2.SortOrder
import app.detail.actions.CellItem
import app.download4.DownloadStorage
import app.rating5.OpenStatus
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import app.player.state2.LazyContentDownloadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

// Emits the current season's paged episodes as episode cells for the given sort order and mapping source.
suspend fun EpisodeTabFlatMapLatest(
    collector: FlowCollector<PagingData<CellItem.Episode>>,
    useCase: GetContentDetailTabFlowUseCase,
    detail: ContentDetail,
    contextTracker: Triple<SortOrder, Unit, String>
) {
    // The first slot is the sort order. The middle Unit slot carries nothing and is ignored.
    val sortOrder = contextTracker.component1()
    val mappingSource = contextTracker.component3()
    // emitAll suspends until the upstream paging flow completes. The detail must be a
    // SeasonedDetail or the cast throws ClassCastException. Only the current season's episodes are
    // requested.
    collector.emitAll(
        useCase.episodePagingUseCase.invoke(
            (detail as ContentDetail.SeasonedDetail).currentSeasonId,
            mappingSource,
            sortOrder
        ).mapLatest { episodePagingData ->
            episodePagingData.map { episode ->
                CellItem.Episode(
                    contentCode = episode.contentCode,
                    contentType = episode.contentType,
                    titleAndSubtitle = TitleAndSubtitle(
                        title = episode.titles?.medium ?: "",
                        subtitle = episode.subtitle
                    ),
                    shortTitle = episode.shortTitle,
                    positionAndDuration = episode.positionAndDuration,
                    thumbnail = episode.thumbnail,
                    description = episode.description,
                    lazyContentDownloadState = if (episode.isDownloadable(mappingSource)) LazyContentDownloadState(
                        useCase.downloadProgressUseCase.invoke(
                            DownloadStorage.getDownloadId(
                                episode.contentCode,
                                mappingSource
                            )
                        )
                    ) else null,
                    cellBadges = episode.cellBadges,
                    playable = episode.isPlayable(mappingSource),
                    isPreviewable = episode.playability?.isPreviewable ?: false,
                    isFreeViewable = episode.playability?.freeViewable ?: false,
                    sales = episode.sales
                        .filter { it.joinedSourceType == mappingSource },
                    purchases = episode.purchases.filter {
                        // A purchase whose source or type is null is dropped, because null never
                        // equals the mapping source string.
                        it.source?.type?.value == mappingSource
                    },
                    isPurchasable = episode.isPurchasable(mappingSource),
                    episodeNumber = episode.episodeNumber,
                    sodStatus = if (detail.sodStatus is OpenStatus.Upcoming) {
                        // An upcoming status on the parent detail overrides every episode's own
                        // sod status. For example, an episode marked open still shows Upcoming
                        // while its parent is Upcoming.
                        OpenStatus.Upcoming
                    } else {
                        // Only when the parent is not upcoming does the episode keep its own
                        // value.
                        episode.sodStatus
                    },
                    todStatus = if (detail.todStatus is OpenStatus.Upcoming) {
                        // The same parent-overrides-episode rule applies to the tod status.
                        OpenStatus.Upcoming
                    } else {
                        episode.todStatus
                    }
                )
            }
        }
    )
}
