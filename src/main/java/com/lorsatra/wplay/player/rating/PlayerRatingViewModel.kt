/*
 * Keeps the user's rating for one content item, whose code is read from SavedStateHandle. On
 * creation it loads any existing rating into rating. clickRating changes the value only locally.
 * requestRating submits the current value and, on success, emits submitRatingEvent once with that
 * value.
 */
package com.lorsatra.wplay.player.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.usecase2.GetRateUseCase
import app.usecase2.SubmitRateUseCase

@HiltViewModel
class PlayerRatingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getRateUseCase: GetRateUseCase,
    private val submitRateUseCase: SubmitRateUseCase,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableRating = MutableLiveData<Float>()
    val rating: LiveData<Float> get() = mutableRating

    private val mutableSubmitRatingEvent = MutableLiveData<Event<Float>>()
    val submitRatingEvent: LiveData<Event<Float>> get() = mutableSubmitRatingEvent

    init {
        // Loads the rating already given to the content
        viewModelScope.launch {
            // If the load fails, rating stays unset, so requestRating does nothing until
            // clickRating supplies a value.
            getRateUseCase(getContentCode()).onSuccess { rate ->
                mutableRating.value = rate.toFloat()
            }
        }
    }

    /**
     * A missing key yields an empty code rather than null.
     */
    private fun getContentCode(): String = savedStateHandle[RATING_CONTENT_CODE] ?: ""

    private fun finishRating(ratingValue: Float) {
        mutableRating.value = ratingValue
    }

    fun clickRating(ratingValue: Double) {
        // Only updates the shown value; nothing is sent until requestRating, e.g. 3.5 becomes
        // 3.5f.
        mutableRating.value = ratingValue.toFloat()
    }

    /**
     * A missing flag counts as false.
     */
    fun isVideoFinished() = savedStateHandle.get<Boolean>(IS_VIDEO_FINISHED) ?: false

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun requestRating() {
        // With no current value (load failed and no click yet), no request is made.
        mutableRating.value?.let { ratingValue ->
            viewModelScope.launch {
                val contentCode: String = getContentCode()

                // apply lets the onSuccess and exceptionOrNull calls act on the returned Result.
                // On failure the error is only logged: the rating keeps the clicked value and no
                // event is posted.
                submitRateUseCase(contentCode, ratingValue).apply {

                    onSuccess {
                        Logger.d(it.toString())
                        finishRating(ratingValue)
                        // Posted only after a successful submit, carrying the value that was sent.
                        mutableSubmitRatingEvent.value = Event(ratingValue)
                    }

                    exceptionOrNull()?.let { Logger.e(it) }
                }
            }
        }
    }

    companion object {
        /**
         * Callers must put these keys into the saved state for the values to be found.
         */
        const val RATING_CONTENT_CODE: String = "rating_content_code"
        const val IS_VIDEO_FINISHED: String = "is_video_finished"
    }

}
