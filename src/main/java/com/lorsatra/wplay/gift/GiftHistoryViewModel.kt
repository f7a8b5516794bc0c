/*
 * Supplies the paged gift history for the type stored under KEY_TYPE in saved state. The paging
 * flow is cached in viewModelScope, so it survives configuration changes and can be collected
 * again. Clicks on "see gift" are forwarded to the stats logger.
 */
package com.lorsatra.wplay.gift

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import gift.GiftStatsLogger
import app.gift3.GetGiftHistoryUseCase
import javax.inject.Inject

@HiltViewModel
internal class GiftHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getGiftHistoryUseCase: GetGiftHistoryUseCase,
    giftHistoryEventController: GiftStatsLogger
) : ViewModel() {
    private val eventController = giftHistoryEventController
    /**
     * requireNotNull throws IllegalArgumentException at construction if no type was saved, so the
     * screen's arguments must include it.
     */
    val type: String = requireNotNull(savedStateHandle[KEY_TYPE])
    val gifts = getGiftHistoryUseCase(type).cachedIn(viewModelScope)
    fun sendOnClickSeeGift() {
        eventController.sendEvent(LibraryGiftEvent.OnClickSeeGift)
    }

    companion object {
        const val KEY_TYPE = "type"
    }
}
