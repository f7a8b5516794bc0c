/*
 * Exposes a paged list of video rating cells and forwards rating actions to a rating use case. The
 * paging flow is mapped to cell items, cached in viewModelScope so collectors share one paging
 * stream, and exposed as LiveData. Rating intents pass through a channel that a collector started
 * in init drains, launching one rate call per intent.
 */
package com.lorsatra.wplay.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.rating2.ContentRatingItem as RatingCellItem
import app.rating2.toItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.usecase2.GetVideoRatingPagingUseCase
import app.usecase2.RateUseCase

@HiltViewModel
class TutorialVideoListViewModel @Inject constructor(
    getVideoRatingPagingDataUseCase: GetVideoRatingPagingUseCase, 
    internal val rateUseCase: RateUseCase
                                ) : ViewModel() {

    // Cells are exposed through their common RatingCellItem type.
    val pager: LiveData<PagingData<RatingCellItem>> = getVideoRatingPagingDataUseCase().map { pagingData ->
        pagingData.map { it.toItem() } as PagingData<RatingCellItem>
    }.cachedIn(viewModelScope).asLiveData()

    sealed class RatingIntent {
        data class RatingVideo(
            val contentCode: String,
            val rating: Float,
                              ) : RatingIntent()
    }

    /**
     * UNLIMITED capacity means send never suspends, so intents queue in order until the collector
     * takes them.
     */
    private val intentChannel = Channel<RatingIntent>(Channel.UNLIMITED)

    fun setIntent(intent: RatingIntent) {
        viewModelScope.launch {
            intentChannel.send(intent)
        }
    }

    private fun submitRate(contentCode: String, rating: Float) {
        viewModelScope.launch {
            // The third argument is always false from this path.
            rateUseCase(contentCode, rating, false)
        }
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels a block that is still running when the next intent arrives,
            // but this block only launches submitRate and returns, so earlier rate calls keep
            // running.
            intentChannel.consumeAsFlow().collectLatest { intent ->
                when (intent) {
                    is RatingIntent.RatingVideo -> {
                        submitRate(intent.contentCode, intent.rating)
                    }
                }
            }
        }
    }
}
