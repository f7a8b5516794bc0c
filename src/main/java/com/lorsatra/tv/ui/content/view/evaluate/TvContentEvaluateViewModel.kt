/*
 * Holds the state of a content rating screen: saveArguments stores the content and maps its
 * sibling seasons into rating seasons, and the update methods send rating requests through the
 * injected loader. Results reach the UI through LiveData, most wrapped in Event, with separate
 * success and failure streams for the whole content and for a single season. updateRating reads
 * the content that saveArguments stored, so it must run after saveArguments. A successful update
 * of either kind also sends a rate event with a title and content code.
 */
package com.lorsatra.tv.ui.content.view.evaluate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.comment.CommentLoader
import app.comment.UpdateContentRatingRequest
import app.comment.UpdateContentRatingResponse
import tv.content.season.TvAnotherSeasonMapper
import app.cell.card.RateSender

@HiltViewModel
class TvContentEvaluateViewModel @Inject constructor(
    private val updateContentRatingUseCase: CommentLoader,
    private val tvAnotherSeasonMapper: TvAnotherSeasonMapper,
    private val tvContentPageEventSender: RateSender,
) : ViewModel() {
    /**
     * Set by saveArguments; updateRating reads the saved content from it through peekContent.
     */
    private val _contentEvaluate = MutableLiveData<Event<TvContentEvaluate>>()
    val contentEvaluate: LiveData<Event<TvContentEvaluate>> get() = _contentEvaluate

    /**
     * A null or empty value lets saveArguments map seasons again; a non-empty list is kept across
     * later saveArguments calls.
     */
    internal val _ratingSeasons = MutableLiveData<List<TvRatingSeason>>()
    val ratingSeasons: LiveData<List<TvRatingSeason>> get() = _ratingSeasons

    private val _successUpdateRating = MutableLiveData<Event<UpdateContentRatingResponse>>()
    val successUpdateRating: LiveData<Event<UpdateContentRatingResponse>> get() = _successUpdateRating

    /**
     * Unlike the other result streams, this one is not wrapped in Event and is exposed as
     * MutableLiveData, so observers receive the raw response.
     */
    private val _successSeasonUpdateRating = MutableLiveData<UpdateContentRatingResponse>()
    val successSeasonUpdateRating: MutableLiveData<UpdateContentRatingResponse> get() = _successSeasonUpdateRating

    private val _failUpdateRating = MutableLiveData<Event<Throwable>>()
    val failUpdateRating: LiveData<Event<Throwable>> get() = _failUpdateRating

    private val _failSeasonUpdateRating = MutableLiveData<Event<Throwable>>()
    val failSeasonUpdateRating: LiveData<Event<Throwable>> get() = _failSeasonUpdateRating

    private val _showAnotherSeasonRating = MutableLiveData<Event<Boolean>>()
    val showAnotherSeasonRating: LiveData<Event<Boolean>> get() = _showAnotherSeasonRating

    private val _showSeasonRatingFragment = MutableLiveData<Event<TvRatingSeason>>()
    val showSeasonRatingFragment: LiveData<Event<TvRatingSeason>> get() = _showSeasonRatingFragment

    fun activateShowAnotherSeasonRating() {
        // Each call posts a new Event, so observers get a fresh true even when one was posted
        // before.
        _showAnotherSeasonRating.value = Event(true)
    }

    fun getSeasonByContentCode(contentCode: String): TvRatingSeason? {
        // Returns null both when no season has that code and when the season list has not been
        // loaded.
        return ratingSeasons.value?.firstOrNull { it.contentCode == contentCode }
    }

    fun saveArguments(contentEvaluate: TvContentEvaluate) {
        _contentEvaluate.value = Event(contentEvaluate)
        // Seasons are mapped at most once while non-empty: a later call with other content
        // replaces the saved content but keeps the earlier seasons.
        if (_ratingSeasons.value.isNullOrEmpty()) {
            viewModelScope.launch {
                _ratingSeasons.value = getTvAnotherSeasons(contentEvaluate)
            }
        }
    }

    // Maps each sibling season of the content to a rating season, in order
    internal suspend fun getTvAnotherSeasons(contentEvaluate: TvContentEvaluate): List<TvRatingSeason> {
        // Null siblingSeasons gives an empty list, which lets the next saveArguments call try the
        // mapping again.
        return contentEvaluate.siblingSeasons?.map { tvAnotherSeasonMapper.of(it) } ?: emptyList()
    }

    /**
     * Throws inside runCatching when no arguments were saved, so a call before saveArguments fails
     * and is reported through failUpdateRating.
     */
    fun updateRating(rating: Float) {
        viewModelScope.launch {
            val result = runCatching {
                val currentEvaluate = _contentEvaluate.value!!.peekContent()
                val ratingParams = UpdateContentRatingRequest.of(currentEvaluate, rating)
                updateContentRatingUseCase(ratingParams)
            }

            // Failures are posted to failUpdateRating and no rate event is sent.
            result.onFailure {
                _failUpdateRating.value = Event(it)
            }
            result.onSuccess {
                _successUpdateRating.value = Event(it)
                // Title and code fall back to empty strings if no content is saved at this point.
                val title = _contentEvaluate.value?.peekContent()?.title ?: ""
                val contentCode = _contentEvaluate.value?.peekContent()?.code ?: ""
                tvContentPageEventSender.sendRate(title, contentCode)
            }
        }
    }

    /**
     * Needs no saved arguments: both the request and the rate event use only the given season and
     * rating.
     */
    fun updateSeasonRating(tvRatingSeason: TvRatingSeason, rating: Float) {
        viewModelScope.launch {
            val res = runCatching {
                val ratingParams = UpdateContentRatingRequest.of(tvRatingSeason, rating)
                updateContentRatingUseCase(ratingParams)
            }

            res.onFailure {
                _failSeasonUpdateRating.value = Event(it)
            }
            res.onSuccess {
                // The season response is posted without an Event wrapper, unlike
                // successUpdateRating.
                _successSeasonUpdateRating.value = it
                tvContentPageEventSender.sendRate(tvRatingSeason.title, tvRatingSeason.contentCode)
            }
        }
    }

    fun updateTvRatingSeason(tvRatingSeason: TvRatingSeason) {
        // Only posts the season to showSeasonRatingFragment; no rating request is sent here.
        _showSeasonRatingFragment.value = Event(tvRatingSeason)
    }

    companion object {
        /**
         * Static entry point that forwards to the internal suspend getTvAnotherSeasons of the
         * given view model, adding no other logic.
         */
        @JvmStatic
        suspend fun `_access$getTvAnotherSeasons`(viewModel: TvContentEvaluateViewModel, contentEvaluate: TvContentEvaluate) =
            viewModel.getTvAnotherSeasons(contentEvaluate)
    }
}
