package com.lorsatra.tv.detail.viewmodel

import android.content.Context
import androidx.media3.common.MediaItem
import app.callback4.HasUserCodeUseCase
import app.callback4.HasValidTicketUseCase
import app.ui.common.TimeUtils
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.wplay.core.view.text.FormatString
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ui.badge.DisplayBadge

/**
 * Maps a loaded TV content detail onto the screen state of [TvContentDetailViewModel]: header,
 * description, trailer backdrop, play sources and sales grouped by source. Login and ticket state
 * are read each time the screen asks, not when the page loads.
 */
class ContentDetailActionDelegate @Inject constructor(
    @ApplicationContext private val context: Context,
    private val hasUserCodeUseCase: HasUserCodeUseCase,
    private val hasValidTicketUseCase: HasValidTicketUseCase,
) {
    operator fun invoke(content: ContentDetail.ExtendedDetail, lastFocus: InitFocus?): TvContentDetailUiState {
        val playability = content.playability
        val seasoned = content as? ContentDetail.SeasonedDetail
        val seasons = (content as? ContentDetail.Tv)?.seasons ?: (content as? ContentDetail.Short)?.seasons ?: emptyList()
        val seasonCode = seasoned?.takeIf { it.seasons.isNotEmpty() }?.currentSeasonId
        val duration = playability?.duration?.takeIf { it > 0 }?.let { FormatString(text = TimeUtils.getDurationInString(context, it)) }

        // One play option per playable source; trailers are not offered as a source.
        val playOptions = playability?.sources.orEmpty()
            .filter { it.type != MappingSource.Trailer }
            .map { source ->
                PlayState.Play(
                    title = content.titleAndSubtitle?.title,
                    sourceName = source.name?.medium.orEmpty(),
                    sourceType = source.type,
                    duration = playability?.duration ?: 0,
                    lastProgress = playability?.lastPlay?.takeIf { it.mappingSource == source.type.value }?.progress ?: 0,
                )
            }
        // The source last watched wins, else the first one.
        val play = playOptions.firstOrNull { it.sourceType.value == playability?.lastPlay?.mappingSource } ?: playOptions.firstOrNull()

        // Sales sold through the same source(s) form one purchase option.
        val salesOptions = content.sales
            .groupBy { it.joinedSourceType }
            .map { (sourceType, sales) ->
                SalesState.SourceSales(
                    isUpcoming = playability?.upcoming != null,
                    sourceType = MappingSource(sourceType),
                    sourceName = sales.first().sourceNames?.medium.orEmpty(),
                    sales = sales,
                )
            }
        val sales = salesOptions.firstOrNull()

        val isEroticContent = content.isEroticContent
        val credits = content.creditPage?.credits.orEmpty()

        return TvContentDetailUiState(
            isWish = content.userActions.currentUserActions.wish,
            playable = playability?.playable == true,
            userRating = content.userActions.currentUserActions.rating ?: 0f,
            notifications = emptyList(),
            hasSeasonOrEpisodes = seasonCode != null,
            ageRating = playability?.ageRating?.shortText.orEmpty(),
            info = TvContentDetailInfo(
                directors = credits.filter { it.job == "director" }.joinToString { it.name },
                actors = credits.filter { it.job == "actor" }.joinToString { it.name },
                overview = content.subtitle,
                summary = content.description,
            ),
            createdAt = content.year.takeIf { it > 0 }?.toString().orEmpty(),
            isEroticContent = isEroticContent,
            isSvod = content.isSvodService,
            duration = duration,
            seriesCode = seasoned?.seriesCode,
            currentEpisodeCode = playability?.lastPlay?.content?.code,
            seasonCode = seasonCode,
            seasons = seasons,
            play = play,
            playOptions = playOptions.takeIf { it.size > 1 }?.let { PlayState.PlayOptions(it) },
            sales = sales,
            salesOption = salesOptions.takeIf { it.size > 1 }?.let { SalesState.SalesOptions(it) },
            // A first opening (no focus kept from a navigation) starts on what the detail shows:
            // Play where it plays, else the episodes, else the icon row.
            initFocus = lastFocus ?: when {
                play != null -> InitFocus.Play
                seasonCode != null -> InitFocus.Episode
                else -> InitFocus.Wish
            },
            headerInfo = TvContentDetailHeader(
                title = content.titleAndSubtitle?.title.orEmpty(),
                titleLogo = content.artworks.titleLogo?.src,
                seasonTitle = seasons.firstOrNull { it.id == seasonCode }?.titleAndSubtitle?.title,
                description = content.description,
                spec = TvContentDetailSpec(
                    age = playability?.ageRating?.badgeText.orEmpty(),
                    predictRating = content.recommendations?.predictedRating?.toFloat() ?: 0f,
                    averageRating = content.userActions.ratings.average.toFloat(),
                    duration = duration,
                    episodeCount = seasoned?.episodesCount ?: 0,
                    badges = playability?.sources.orEmpty().firstOrNull { it.type == play?.sourceType }?.streamSpec.orEmpty().mapNotNull { DisplayBadge.makeBadge(it.code) },
                ),
            ),
            media = TvContentDetailMedia(
                isEroticContent = isEroticContent,
                background = content.artworks.backdropThumbnail?.tvBackgroundImage,
                trailerMediaItem = content.trailerStreams.firstNotNullOfOrNull { it.source }?.let(MediaItem::fromUri),
            ),
            currentPlayMappingSource = play?.sourceType,
            currentSaleMappingSource = sales?.sourceType,
            isLoggedIn = { hasUserCodeUseCase() },
            hasTicket = { hasValidTicketUseCase() },
        )
    }
}
