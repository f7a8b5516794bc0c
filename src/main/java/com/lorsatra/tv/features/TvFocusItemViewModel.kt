/*
 * Turns focus changes on TV rows, banners, cards and categories into one debounced ContentState
 * for a detail panel. Each setSelectedItem overload and clearItem emits a state into a shared flow
 * from viewModelScope. The init pipeline settles rapid focus changes, drops repeats and fetches a
 * missing title logo for content states. It then posts the result to the LiveData that the UI
 * observes.
 */
package com.lorsatra.tv.features

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.badge.DisplayBadge
import app.tvhome.LegacyBanner
import card.items.CardItem
import card.items.ContentItem2
import app.cell.TvHorizontalCell
import com.lorsatra.remote.legacy.LegacyCategoryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.content.state.ContentState
import app.usecase2.GetTitleLogoUseCase
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class TvFocusItemViewModel @Inject constructor(
    private val getTitleLogoUseCase: GetTitleLogoUseCase,
) : ViewModel() {
    private val mutableSelectedItem: MutableLiveData<ContentState> = MutableLiveData()
    val selectedItem: LiveData<ContentState> get() = mutableSelectedItem
    val events: MutableSharedFlow<ContentState> = MutableSharedFlow()

    init {
        viewModelScope.launch {
            // Debounce passes a state only after 0.5 s without a newer one, so scrolling quickly
            // past five cells yields only the last. distinctUntilChanged then drops a state equal
            // to the previous one, and flowOn moves those two upstream steps to
            // Dispatchers.Default.
            events
                .debounce(0.5.seconds)
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .mapLatest { state ->
                    if (state !is ContentState.Content2) {
                        // Banners, placeholders and other non-content states need no logo lookup
                        // and pass through unchanged.
                        return@mapLatest state
                    }
                    if (state.titleLogo != null) return@mapLatest state
                    // mapLatest cancels this lookup if a newer state arrives, so a slow fetch
                    // never overwrites a later focus.
                    replaceTitleLogo(state)
                }.collectLatest {
                    // postValue hands the state to the main thread; if several are posted before
                    // it runs, only the last one is delivered.
                    mutableSelectedItem.postValue(it)
                }
        }
    }

    // Loads the title logo for content that has none; keeps the old one on failure.
    private suspend fun replaceTitleLogo(state: ContentState.Content2): ContentState.Content2 {
        val logo = getTitleLogoUseCase(state.id)
        // A failed lookup is logged instead of thrown, so the pipeline keeps running.
        logo.exceptionOrNull()?.let { Logger2.e(it) }
        return state.copy(titleLogo = logo.getOrNull() ?: state.titleLogo)
    }

    /**
     * Puts the film-rating badge first, followed by one badge per stream spec; codes for which
     * makeBadge returns null are dropped.
     */
    private fun makeIconBadges(
        cell: TvHorizontalCell,
    ) = listOfNotNull(
        DisplayBadge.makeBadge(cell.filmRatingCode),
    ) + cell.streamSpecs.mapNotNull { streamSpec ->
        DisplayBadge.makeBadge(streamSpec.code)
    }

    fun clearItem() {
        // Posting directly clears the panel at once instead of waiting out the 0.5 s debounce.
        mutableSelectedItem.postValue(ContentState.Placeholder)
        viewModelScope.launch {
            events.emit(ContentState.Placeholder)
        }
    }

    /**
     * The context is needed only for getCellBadges. The original title falls back to the plain
     * title, and missing text becomes an empty string.
     */
    fun setSelectedItem(context: Context, cell: TvHorizontalCell) {
        viewModelScope.launch {
            events.emit(
                ContentState.Content2(
                    id = cell.contentCode,
                    titleLogo = cell.titleLogo,
                    original = cell.titles?.original ?: cell.title.orEmpty(),
                    short = cell.titles?.short.orEmpty(),
                    duration = cell.duration,
                    episodeCount = cell.episodeCount,
                    ratingsAvg = cell.ratingsAvg,
                    ratingsPredicted = cell.ratingsPredicted,
                    story = cell.story.orEmpty(),
                    stillCut = cell.stillCut?.properForLargeView.orEmpty(),
                    cellBadges = cell.getCellBadges(context),
                    iconBadges = makeIconBadges(cell),
                ),
            )
        }
    }

    fun setSelectedItem(banner: LegacyBanner) {
        viewModelScope.launch {
            events.emit(
                ContentState.Banner2(
                    title = banner.title,
                    subTitle = banner.subTitle,
                    stillCut = banner.stillCut,
                ),
            )
        }
    }

    /**
     * Focusing a card hides the panel whatever the card holds.
     */
    fun setSelectedItem(cell: CardItem) {
        viewModelScope.launch {
            events.emit(ContentState.Hidden)
        }
    }

    fun setSelectedItem(item: ContentItem2) {
        viewModelScope.launch {
            events.emit(ContentState.Empty(item.rowTitle))
        }
    }

    fun setSelectedItem(item: LegacyCategoryItem) {
        viewModelScope.launch {
            // The category name becomes the banner title, with an empty subtitle and still cut.
            events.emit(ContentState.Banner2(item.name, "", ""))
        }
    }
}
