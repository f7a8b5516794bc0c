/*
 * Turns a user's downloads into library entries. Each download without a season id becomes its own
 * entry. Downloads that share both a season id and a mapping source collapse into one season entry
 * with an episode count. The list is rebuilt on every upstream emission, and mapLatest abandons an
 * unfinished rebuild when a newer list arrives. The result is ordered by license expiry time,
 * latest first.
 */
package app.library.download

import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.core.dto.content.MappingSource
import app.content2.LibraryDownloadContentModel
import download.usecase.ObserveDownloadProgressUseCase
import download.usecase.ObserveUserDownloadsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import app.player.state2.LazyContentDownloadState

class LoadDownloadContentUseCase(
    private val getUserDownloadFlowUseCase: ObserveUserDownloadsUseCase,
    private val getDownloadProgressStateFlowUseCase: ObserveDownloadProgressUseCase
) {
    /**
     * The arguments are swapped to sort in descending order. Because compareValues ranks null
     * lowest, entries with a null expiry time end up last.
     */
    private class LicenseExpireTimeComparator : Comparator<LibraryDownloadContentModel> {
        override fun compare(a: LibraryDownloadContentModel, b: LibraryDownloadContentModel): Int {
            return compareValues(b.licenseExpireTime, a.licenseExpireTime)
        }

    }

    /**
     * episodeCounts is stored only in the season branch; the per-download branch ignores it.
     */
    fun toDownloadContentModel(
        firstInfoOfSeason: DownloadInfo,
        episodeCounts: Int
    ): LibraryDownloadContentModel {
        // MOVIES and downloads without a season id get a per-download progress state; every other
        // download is keyed by season id and gets no progress state.
        return when {
            // A MOVIES download that has a season id reaches this point through the season
            // grouping and still takes this branch. Such a group is then listed under one
            // download's content id, with no episode count.
            firstInfoOfSeason.content.contentType == ContentType.MOVIES ||
                firstInfoOfSeason.content.seasonId == null -> LibraryDownloadContentModel(
                firstInfoOfSeason.content.id,
                firstInfoOfSeason.getDisplayTitleAndSubtitle(),
                firstInfoOfSeason.positionAndDuration,
                lazyContentDownloadState = LazyContentDownloadState(
                    getDownloadProgressStateFlowUseCase(
                        firstInfoOfSeason.downloadId
                    )
                ),
                MappingSource().apply {
                    this.mappingSource = firstInfoOfSeason.mappingSource
                    this.displayName = firstInfoOfSeason.mappingSourceDisplayName
                },
                thumbnail = firstInfoOfSeason.thumbnail?.properForLargeView.orEmpty(),
                contentType = firstInfoOfSeason.content.contentType,
                licenseExpireTime = firstInfoOfSeason.licenseExpireTime,
            )

            else -> LibraryDownloadContentModel(
                contentCode = firstInfoOfSeason.content.seasonId.orEmpty(),
                firstInfoOfSeason.getDisplayTitleAndSubtitle(),
                positionAndDuration = firstInfoOfSeason.positionAndDuration,
                null,
                MappingSource().apply {
                    this.mappingSource = firstInfoOfSeason.mappingSource
                    this.displayName = firstInfoOfSeason.mappingSourceDisplayName
                },
                thumbnail = firstInfoOfSeason.thumbnail?.properForLargeView.orEmpty(),
                contentType = firstInfoOfSeason.content.contentType,
                licenseExpireTime = firstInfoOfSeason.licenseExpireTime,
                episodeCounts = episodeCounts
            )
        }
    }

    operator fun invoke(userCode: String): Flow<List<LibraryDownloadContentModel>> {
        return getUserDownloadFlowUseCase(userCode)
            .mapLatest {
                // Whatever the name suggests, moviesInfos holds every download without a season
                // id, whatever its content type. partition keeps the input order in both lists.
                val (seasonInfos, moviesInfos) = it.partition { info -> info.content.seasonId != null }
                // Keying on the pair means the same season downloaded from two mapping sources
                // yields two separate entries.
                val downloadInfosBySeason = seasonInfos.groupBy { info ->
                    info.content.seasonId to info.mappingSource
                }
                // Each season is represented by its download that expires first
                val seasonContents = downloadInfosBySeason.mapNotNull { (_, downloadInfos) ->
                    downloadInfos.minByOrNull { it.licenseExpireTime }?.let {
                        toDownloadContentModel(it, downloadInfos.size)
                    }
                }

                val movieContents = moviesInfos.map {
                    // Seasonless entries pass 0, which the per-download branch never reads.
                    toDownloadContentModel(it, 0)
                }

                (movieContents + seasonContents).sortedWith(LicenseExpireTimeComparator())
            }
    }
}
