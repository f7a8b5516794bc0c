/*
 * Exposes two paged lists of webtoon rating items, unrated and rated, and submits ratings sent
 * from the UI. Each list maps use-case pages to items, adds a leading separator, caches the result
 * in viewModelScope and exposes it as LiveData. Ratings travel as Intent values through an
 * unbounded channel that a coroutine started in init drains, launching one rate call per intent.
 */
package com.lorsatra.wplay.rating.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.callback4.RefreshUnratedCountUseCase
import app.rating2.ContentRatingCellItem
import app.rating2.ContentRatingItem
import app.rating2.RatingDivider
import app.rating2.RatingHeader
import app.rating2.toItem
import app.usecase2.GetWebtoonRatingPagingUseCase
import app.usecase2.GetWebtoonUnratedPagingUseCase
import app.usecase2.RateUseCase
import com.lorsatra.wplay.core.view.text.FormatString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class WebtoonListViewModel @Inject constructor(
    getWebtoonRatingPagingDataUseCase: GetWebtoonRatingPagingUseCase,
    getWebtoonUnratedPagingDataUseCase: GetWebtoonUnratedPagingUseCase,
    internal val rateUseCase: RateUseCase,
    private val refreshUnratedCountUseCase: RefreshUnratedCountUseCase,
) : ViewModel() {

    /**
     * The cast widens the item type so insertSeparators can place a RatingHeader, which is not a
     * cell item, among the cells. A header appears only at the list start and only when the first
     * item is a cell, so an empty list gets none.
     */
    val unratedList: LiveData<PagingData<ContentRatingItem>> =
        getWebtoonUnratedPagingDataUseCase()
            .map { pagingData ->
                (pagingData.map { webtoon -> webtoon.toItem() } as PagingData<ContentRatingItem>)
                    .insertSeparators { previous, next ->
                        if (previous != null || next !is ContentRatingCellItem) return@insertSeparators null
                        // A header goes above the first unrated item; the unrated count is refreshed first.
                        refreshUnratedCountUseCase()
                        RatingHeader(FormatString(2132018495))
                    }
            }
            .cachedIn(viewModelScope)
            .asLiveData()

    /**
     * The mapping matches unratedList, but the leading separator is a RatingDivider and the
     * unrated count is not refreshed.
     */
    val ratingList: LiveData<PagingData<ContentRatingItem>> =
        getWebtoonRatingPagingDataUseCase()
            .map { pagingData ->
                (pagingData.map { webtoon -> webtoon.toItem() } as PagingData<ContentRatingItem>)
                    .insertSeparators { previous, next ->
                        if (previous == null && next is ContentRatingCellItem) return@insertSeparators RatingDivider()
                        return@insertSeparators null
                    }
            }
            .cachedIn(viewModelScope)
            .asLiveData()

    /**
     * Sending from a launched coroutine lets non-suspending UI code call this, and with an
     * unlimited channel the send does not wait.
     */
    fun setIntent(intent: Intent) {
        viewModelScope.launch { intents.send(intent) }
    }

    /**
     * This must stay above the init block, because initializers and init run in source order and
     * the collector would otherwise read an unset channel.
     */
    private val intents = Channel<Intent>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            intents.consumeAsFlow().collectLatest { intent ->
                when (intent) {
                    is Intent.RatingVideo -> submitRate(intent.contentCode, intent.rating)
                }
            }
        }
    }

    sealed class Intent {
        data class RatingVideo(
            val contentCode: String,
            val rating: Float,
        ) : Intent()
    }

    /**
     * A separate coroutine keeps a rate call that has already started from being cancelled when
     * collectLatest moves on to a newer intent.
     */
    private fun submitRate(contentCode: String, rating: Float) {
        viewModelScope.launch { rateUseCase(contentCode, rating, false) }
    }

}
