/*
 * Describes what the episode sale screen can show: a loading placeholder, or a loaded screen with
 * its title, header, season sale details and a paged episode stream.
 */
package com.lorsatra.tv.episode.sale

import app.injection.tvepisodesale.EpisodeSaleToolbarState
import app.injection.tvepisodesale.TvSeasonSaleInfo
import app.res3.TvEpisodeHeader
import app.injection.tvepisodesale.TvEpisodeSaleItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

sealed interface SaleUiState {
    data object Loading: SaleUiState
    data class Success(
        val toolbarTitle: EpisodeSaleToolbarState,
        val header: TvEpisodeHeader,
        val saleInfo: TvSeasonSaleInfo,
        val episodes: Flow<PagingData<TvEpisodeSaleItem>>,
    ) : SaleUiState
}
