/*
 * Holds the season list items and the index to start from; Empty means no items, index 0.
 */
package com.lorsatra.tv.episode

import app.res3.TvSeasonItemUiState

data class TvSeasonUiState(val items: List<TvSeasonItemUiState>, val initIndex: Int) {
    companion object {
        val Empty = TvSeasonUiState(listOf(), 0)
    }
}
