/*
 * Drives the theater detail screen: reads a content code and referrer from saved state, loads the
 * detail when created and publishes everything through one StateFlow of DetailUiState. Loading,
 * rating and wish changes each copy the current state, so each changes only its own field. Wish
 * and cancel-wish change the flag before the request and undo it on failure. Page-view events go
 * out through the delegated EventController.
 */
package com.lorsatra.tv.theater.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import mapper.toTheaterUiState
import model.TheaterContentDetail
import ui.DetailUiState
import app.event.Event2 as Event
import ui.EventController
import app.usecase2.CancelWishUseCase
import app.usecase2.GetContentDetailUseCase
import app.usecase2.WishUseCase

@HiltViewModel
class TvTheaterDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getContentDetailUseCase: GetContentDetailUseCase,
    private val wishUseCase: WishUseCase,
    private val cancelWishUseCase: CancelWishUseCase,
    eventController: EventController,
) : ViewModel(), EventController by eventController {

    companion object {
        const val KEY_CONTENT_CODE = "content_code"
        const val KEY_REFERRER = "referrer"
    }

    private val mutableState = MutableStateFlow(DetailUiState.empty)
    val state = mutableState.asStateFlow()

    /**
     * Missing arguments become empty strings, so the load and the page-view event still run, with
     * an empty code.
     */
    val contentCode = savedStateHandle.get<String>(KEY_CONTENT_CODE) ?: ""
    val referrer = savedStateHandle.get<String>(KEY_REFERRER) ?: ""

    init {
        loadPage()
        sendEvent(Event.PageView(referrer, contentCode))
    }

    /**
     * Each call starts its own coroutine and none is cancelled, so on overlapping reloads the last
     * result to arrive sets the state.
     */
    private fun loadPage() {
        showLoading()
        viewModelScope.launch {
            getContentDetailUseCase.invoke(contentCode)
                .onSuccess { detail ->
                    if (detail is TheaterContentDetail) {
                        // This replaces the whole state, and a result of any other detail type is
                        // ignored, which keeps the previous state.
                        mutableState.value = toTheaterUiState(contentDetail = detail)
                    }
                }
                .onFailure { Logger.e(it) }

            // Runs after both success and failure, and after the replacement above, so the loading
            // flag always ends false.
            hideLoading()
        }
    }

    fun reloadPage() {
        loadPage()
    }

    /**
     * Changes local state only and sends no request.
     */
    fun updateRating(value: Float) {
        mutableState.update { state ->
            state.copy(
                rating = value
            )
        }
    }

    /**
     * The wish flag flips at once and is rolled back if the request fails.
     */
    fun wish() {
        mutableState.update { state ->
            state.copy(
                isWish = true
            )
        }

        viewModelScope.launch {
            // Success needs no action because the flag was already set before the call.
            wishUseCase.invoke(contentCode)
                .onSuccess { }
                .onFailure { error ->
                    error.printStackTrace()
                    mutableState.update { state -> state.copy(isWish = false) }
                }
        }
    }

    /**
     * Like wish, the flag clears at once and is restored if the request fails.
     */
    fun cancelWish() {
        mutableState.update { state ->
            state.copy(
                isWish = false
            )
        }

        viewModelScope.launch {
            cancelWishUseCase.invoke(contentCode)
                .onSuccess { }
                .onFailure { error ->
                    error.printStackTrace()
                    mutableState.update { state -> state.copy(isWish = true) }
                }
        }
    }

    /**
     * Both loading helpers copy the current state, so the loaded detail and other fields stay
     * intact.
     */
    private fun showLoading() {
        mutableState.update { state ->
            state.copy(
                isLoading = true
            )
        }
    }

    private fun hideLoading() {
        mutableState.update { state ->
            state.copy(
                isLoading = false
            )
        }
    }

}
