/*
 * Bundles everything a TV content detail screen shows into one immutable value, from header and
 * media to play and sales options, seasons and related content. Being a data class, it gets copy
 * and structural equality, and the companion supplies a blank starting state.
 */
package com.lorsatra.tv.detail.viewmodel

import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentSeason
import com.lorsatra.wplay.core.view.text.FormatString
import theater2.TheaterEpicCell

/**
 * Parameters without defaults must always be passed, and null stands for an absent value.
 * isLoggedIn and hasTicket are functions, so their answers are read at call time, and equals
 * compares them by reference rather than by result.
 */
data class TvContentDetailUiState(
    val isLoading: Boolean = false,
    val isWish: Boolean = false,
    val playable: Boolean = false,
    val userRating: Float = 0f,
    val notifications: List<String>,
    val hasSeasonOrEpisodes: Boolean = false,
    val ageRating: String = "",
    val info: TvContentDetailInfo,
    val relatedContents: List<TheaterEpicCell> = emptyList(),
    val createdAt: String = "",
    val isEroticContent: Boolean = false,
    val isSvod: Boolean = false,
    val duration: FormatString? = null,
    val seriesCode: String?,
    val currentEpisodeCode: String?,
    val seasonCode: String?,
    val seasons: List<ContentSeason.Tv> = emptyList(),
    val play: PlayState.Play?,
    val playOptions: PlayState.PlayOptions?,
    val sales: SalesState.SourceSales?,
    val salesOption: SalesState.SalesOptions?,
    val initFocus: InitFocus?,
    val headerInfo: TvContentDetailHeader,
    val media: TvContentDetailMedia,
    val currentPlayMappingSource: MappingSource?,
    val currentSaleMappingSource: MappingSource?,
    val isLoggedIn: () -> Boolean,
    val hasTicket: () -> Boolean
) {
    companion object {
        /**
         * A single shared instance that passes only the required arguments. Every other field
         * takes its default, such as userRating 0f and empty lists, and both checks return false.
         */
        val empty = TvContentDetailUiState(
            notifications = emptyList(),
            info = TvContentDetailInfo.Empty,
            seriesCode = null,
            currentEpisodeCode = null,
            seasonCode = null,
            play = null,
            playOptions = null,
            sales = null,
            salesOption = null,
            headerInfo = TvContentDetailHeader.Empty,
            media = TvContentDetailMedia.EMPTY,
            currentPlayMappingSource = null,
            currentSaleMappingSource = null,
            initFocus = null,
            isLoggedIn = { false },
            hasTicket = { false }
        )
    }
}
