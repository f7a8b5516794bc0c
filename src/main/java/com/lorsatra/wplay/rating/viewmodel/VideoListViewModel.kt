/*
 * Exposes two paged lists of video rating cells as LiveData and forwards rating requests to a use
 * case. Each source paging flow is wrapped in a small Flow class whose collector maps every cell
 * to an item and puts one separator above the first cell item. The separator is a titled header in
 * the unrated list and a plain divider in the rated list. Rating requests go through an unbounded
 * channel that one coroutine, started in init, drains. That coroutine launches a separate
 * submission for each request.
 */
package com.lorsatra.wplay.rating.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.lorsatra.wplay.core.view.text.FormatString
import dagger.hilt.android.lifecycle.HiltViewModel
import app.rating5.ContentRatingCell
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import app.rating2.ContentRatingCellItem
import app.rating2.ContentRatingItem as RatingCellItem
import app.rating2.RatingDivider
import app.rating2.RatingHeader
import app.rating2.toItem
import app.callback4.RefreshUnratedCountUseCase
import app.usecase2.GetVideoRatingPagingUseCase
import app.usecase2.GetVideoUnratedPagingUseCase
import app.usecase2.RateUseCase

@HiltViewModel
class VideoListViewModel @Inject constructor(
    getVideoRatingPagingDataUseCase: GetVideoRatingPagingUseCase,
    getVideoUnratedPagingDataUseCase: GetVideoUnratedPagingUseCase,
    internal val rateUseCase: RateUseCase,
    private val refreshUnratedCountUseCase: RefreshUnratedCountUseCase,
) : ViewModel() {

    sealed class Intent {
        data class RatingVideo(val contentCode: String, val rating: Float) : Intent()
    }

    /**
     * With UNLIMITED capacity, send never suspends, so queued ratings are kept rather than dropped
     * while earlier ones are being handled.
     */
    private val intentChannel = Channel<Intent>(Channel.UNLIMITED)

    /**
     * cachedIn keeps loaded pages in viewModelScope, so new observers reuse them instead of
     * reloading. Passing this gives the collector access to the private refresh use case.
     */
    val unratedList = UnratedPagingFlow(getVideoUnratedPagingDataUseCase(), this)
        .cachedIn(viewModelScope)
        .asLiveData()

    val ratingList = RatingPagingFlow(getVideoRatingPagingDataUseCase())
        .cachedIn(viewModelScope)
        .asLiveData()

    init {
        viewModelScope.launch {
            // collectLatest would cancel an unfinished handler when a newer intent arrives.
            // submitRate returns as soon as it launches its own coroutine, so earlier submissions
            // keep running.
            intentChannel.consumeAsFlow().collectLatest { intent ->
                when (intent) {
                    is Intent.RatingVideo -> submitRate(intent.contentCode, intent.rating)
                }
            }
        }
    }

    private fun submitRate(contentCode: String, rating: Float) {
        viewModelScope.launch {
            // The third argument is always false from this path.
            rateUseCase(contentCode, rating, false)
        }
    }

    /**
     * Sending from a launched coroutine lets non-suspending UI code call this.
     */
    fun setIntent(intent: Intent) {
        viewModelScope.launch {
            intentChannel.send(intent)
        }
    }

    private class UnratedPagingFlow(
        private val origin: Flow<PagingData<ContentRatingCell>>,
        private val viewModel: VideoListViewModel,
    ) : Flow<PagingData<RatingCellItem>> {
        override suspend fun collect(collector: FlowCollector<PagingData<RatingCellItem>>) {
            origin
                .collect(UnratedPagingCollector(collector, viewModel))
        }
    }

    private class UnratedPagingCollector(
        private val collector: FlowCollector<PagingData<RatingCellItem>>,
        private val viewModel: VideoListViewModel,
    ) : FlowCollector<PagingData<ContentRatingCell>> {
        override suspend fun emit(value: PagingData<ContentRatingCell>) {
            value
                .map { it.toItem() }
                .insertSeparators { before, after ->
                    if (before == null && after is ContentRatingCellItem) {
                        // The count refresh runs whenever Paging evaluates that first pair, as a
                        // side effect of building the header.
                        viewModel.refreshUnratedCountUseCase()

                        RatingHeader(
                            // string resource id of the header text
                            title = FormatString(2132018495)
                        )
                    } else null
                }
                .let { transform -> collector.emit(transform) }
        }
    }

    /**
     * Mirrors UnratedPagingFlow but holds no view model, because its collector triggers no
     * refresh.
     */
    private class RatingPagingFlow(
        private val origin: Flow<PagingData<ContentRatingCell>>,
    ) : Flow<PagingData<RatingCellItem>> {
        override suspend fun collect(collector: FlowCollector<PagingData<RatingCellItem>>) {
            origin
                .collect(RatingPagingCollector(collector))
        }
    }

    private class RatingPagingCollector(
        private val collector: FlowCollector<PagingData<RatingCellItem>>,
    ) : FlowCollector<PagingData<ContentRatingCell>> {
        override suspend fun emit(value: PagingData<ContentRatingCell>) {
            value
                .map { it.toItem() }
                .insertSeparators { before, after ->
                    if (before == null && after is ContentRatingCellItem) {
                        // The same first-item rule applies, but the separator is an untitled
                        // divider.
                        RatingDivider()
                    } else null
                }
                .let { transform -> collector.emit(transform) }
        }
    }
}
