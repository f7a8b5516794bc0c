/*
 * Implements the library interactor by handing tab, list, download-list and removal requests to
 * the injected use cases. The per-season episode list wraps the season downloads flow in a custom
 * Flow. Its collector regroups each emitted list by season, sorts each group by episode number,
 * and maps every download to an episode model with its own lazily observed progress state. Nothing
 * is cached: each collection subscribes to the upstream flow again, and each emission is
 * transformed from scratch.
 */
package app.library.download

import androidx.paging.PagingData
import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.ui.library.data.LibraryPageModel
import app.content2.DiffItem
import app.content2.LibraryDownloadContentModel
import app.content2.LibraryDownloadEpisodeModel
import download.usecase.ObserveDownloadProgressUseCase
import download.usecase.ObserveSeasonDownloadsUseCase
import download.usecase.RemoveDownloadUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.player.state2.LazyContentDownloadState

class LibraryInteractorImpl(
    private val loadLibraryTabUseCase: LibraryTabLoader,
    private val loadLibraryListUseCase: LoadLibraryListUseCase,
    private val loadDownloadContentUseCase: LoadDownloadContentUseCase,
    private val getDownloadProgressStateFlowUseCase: ObserveDownloadProgressUseCase,
    private val getSeasonDownloadsFlowUseCase: ObserveSeasonDownloadsUseCase,
    private val removeDownloadUseCase: RemoveDownloadUseCase,
) : LibraryInteractor {
    /**
     * Cancellation is rethrown so that a cancelled caller stops, rather than getting a failed
     * Result that looks like a load error.
     */
    override suspend fun loadLibraryTab(): Result<LibraryPageModel> {
        // Any exception thrown by the tab loader, other than cancellation, is returned as a
        // failed Result instead of propagating to the caller.
        return runCatching {
            loadLibraryTabUseCase.invoke()
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun loadLibraryItems(tab: LibrarySubTab): Flow<PagingData<DiffItem>> {
        return loadLibraryListUseCase.invoke(tab)
    }

    override suspend fun loadDownloadItems(
        userCode: String
    ): Flow<List<LibraryDownloadContentModel>> =
        loadDownloadContentUseCase.invoke(userCode)

    override suspend fun removeDownload(downloadId: String) {
        removeDownloadUseCase.invoke(downloadId)
    }

    /**
     * Not suspend, because it only builds a cold flow. The season use case is called right away,
     * but its flow is not collected until the returned flow is.
     */
    override fun loadDownloadItems(
        userCode: String,
        seasonCode: String,
        mappingSource: String?,
    ): Flow<List<LibraryDownloadEpisodeModel>> {
        return DownloadItemsFlow(getSeasonDownloadsFlowUseCase(userCode, seasonCode, mappingSource))
    }

    /**
     * Each collect call collects the upstream flow once and forwards each transformed list to the
     * downstream collector in the same coroutine.
     */
    private inner class DownloadItemsFlow(
        private val downloadInfos: Flow<List<DownloadInfo>>
    ) : Flow<List<LibraryDownloadEpisodeModel>> {
        override suspend fun collect(collector: FlowCollector<List<LibraryDownloadEpisodeModel>>) {
            downloadInfos.collect(DownloadItemsCollector(collector))
        }

        private inner class DownloadItemsCollector(
            private val collector: FlowCollector<List<LibraryDownloadEpisodeModel>>
        ) : FlowCollector<List<DownloadInfo>> {
            /**
             * Example: downloads [season A ep 3, seasonless X, season A ep 1] emit [A1, A3, X].
             * Groups keep the order in which their first member appears, because groupBy preserves
             * insertion order.
             */
            override suspend fun emit(value: List<DownloadInfo>) {
                // Downloads without a season are grouped under their own content id
                val downloadInfosBySeason = value.groupBy { it.content.seasonId ?: it.content.id }
                val downloadEntities = downloadInfosBySeason.flatMap { (_, infos) ->
                    infos.sortedWith(EpisodeNumberComparator())
                        .map { toLibraryDownloadEpisodeModel(it) }
                }
                collector.emit(downloadEntities)
            }
        }
    }

    /**
     * Every episode model gets its own LazyContentDownloadState over that download's progress
     * flow. The thumbnail becomes empty when the artworks or the thumbnail is null.
     */
    private fun toLibraryDownloadEpisodeModel(info: DownloadInfo): LibraryDownloadEpisodeModel {
        return LibraryDownloadEpisodeModel(
            info.content.id,
            info.getDisplayTitleAndSubtitle(),
            info.positionAndDuration,
            LazyContentDownloadState(getDownloadProgressStateFlowUseCase(info.downloadId)),
            MappingSource().apply {
                this.mappingSource = info.mappingSource
                this.displayName = info.mappingSourceDisplayName
            },
            info.content.artworks?.thumbnail?.properForLargeView.orEmpty(),
            info.content.contentType,
            info.licenseExpireTime,
            info.content.description,
            info.duration,
            info.startSec
        )
    }

    /**
     * compareValues puts a null episode number before any number. Equal numbers keep their input
     * order, because sortedWith is a stable sort.
     */
    private class EpisodeNumberComparator : Comparator<DownloadInfo> {
        override fun compare(a: DownloadInfo, b: DownloadInfo): Int {
            return compareValues(a.content.episodeNumber, b.content.episodeNumber)
        }

    }
}
