/*
 * Backs a party-reservation screen. It reads navigation arguments from SavedStateHandle, computes
 * a starting reservable time and a list of selectable days, and exposes a combined uiState plus
 * one-shot success-dialog events. Day selection and time edits both end in _timeToReserve. The
 * displayed hour and minute, the submit state and the cancel flag are all derived from it. Episode
 * resolution runs once in init with loading shown around it, and a loaded episode title replaces
 * the title passed in. Analytics calls are forwarded to an event controller built from the
 * referrer argument.
 */
package com.lorsatra.wplay.party.make.reserve

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.party3.PartyReservableDate
import app.party3.PlayEpisodeTargetData
import app.resources7.LoadingIndicator
import com.lorsatra.wplay.party.make.CurrentPlayingEpisode
import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventController
import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventControllerFactory
import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventControllerImpl
import com.lorsatra.wplay.party.reserve.ui.PartyReserveUiState
import com.lorsatra.wplay.party.reserve.ui.PartySuccessDialogUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import party.usecase.GetNextRoundedTimeUseCase
import party.usecase.GetPartyDateListUseCase
import party.usecase.GetPlayingEpisodeTargetDataUseCase
import party.usecase.IsTimeAfterNowUseCase
import party.usecase.IsTimeAfterThirtyMinutesFromNowUseCase
import party.usecase.PartyDateUseCase
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class PartyReserveViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loadingProvider: LoadingIndicator,
    getPlayTarget: GetPlayingEpisodeTargetDataUseCase,
    getReservableDates: GetPartyDateListUseCase,
    getInitialReservableTime: GetNextRoundedTimeUseCase,
    convertReservableDate: PartyDateUseCase,
    private val isPartyReserveAvailableTime: IsTimeAfterNowUseCase,
    isPartyCancelableTime: IsTimeAfterThirtyMinutesFromNowUseCase,
    eventControllerFactory: PartyReserveEventControllerFactory
) : ViewModel(), LoadingIndicator by loadingProvider, PartyReserveEventController {
    /**
     * Construction throws IllegalStateException when the referrer argument is absent, so the
     * screen cannot be created without it.
     */
    private val eventController: PartyReserveEventControllerImpl = eventControllerFactory.create(
        referrer = savedStateHandle[REFERRER]
            ?: throw IllegalStateException("Required value was null.")
    )
    val contentCode: String = savedStateHandle[CONTENT_CODE]
        ?: throw IllegalStateException("Required value was null.")
    private val contentType: String? = savedStateHandle[CONTENT_TYPE]
    /**
     * A missing or null flag counts as false, because only an exact true passes the comparison.
     */
    private val hasEpisodes = savedStateHandle.get<Boolean>(HAS_EPISODES) == true
    private val _playTargetEpisode = MutableStateFlow<PlayEpisodeTargetData?>(null)
    val playTarget: StateFlow<PlayEpisodeTargetData?> = _playTargetEpisode

    // Follows the loaded episode's title, starting from the content title passed in
    private val currentContentTitle: StateFlow<String> = _playTargetEpisode
        .map { it?.episodeTitle }
        .filterNotNull()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = savedStateHandle[CONTENT_TITLE] ?: ""
        )

    /**
     * Computed once, and both the starting time and the selectable day list below are derived from
     * this single value.
     */
    private val initialReservableTime: Long = getInitialReservableTime()
    private val _timeToReserve: MutableStateFlow<Long> = MutableStateFlow(initialReservableTime)
    val timeToReserve: StateFlow<Long> = _timeToReserve

    private val reservableDates: List<Calendar> = getReservableDates(initialReservableTime)
    private val reservableDatesInString: List<PartyReservableDate> =
        reservableDates.map { convertReservableDate(it) }

    /**
     * Indexes both reservableDates and reservableDatesInString, which share order because the
     * latter is a map of the former.
     */
    private val selectedDateIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    private val _isTimeReservable: Flow<Boolean> = timeToReserve
        .map { isPartyReserveAvailableTime(it) }
    /**
     * Merged with _isTimeReservable, so the submit state follows whichever emitted last: the check
     * after each time change, or the check made at submit.
     */
    private val _isReservableOnSubmit: MutableSharedFlow<Boolean> = MutableSharedFlow()
    private val reserveCancelableTime: Flow<Boolean> = timeToReserve
        .map { isPartyCancelableTime(it) }
    private val submitAvailable: Flow<Boolean> = merge(_isTimeReservable, _isReservableOnSubmit)

    private val _successDialog: MutableSharedFlow<PartySuccessDialogUiState> = MutableSharedFlow()
    internal val successDialog: SharedFlow<PartySuccessDialogUiState> = _successDialog

    /**
     * combine emits only after every source has emitted once, and until then the placeholder
     * initial state with submit disabled is exposed.
     */
    val uiState: StateFlow<PartyReserveUiState> = combine(
        currentContentTitle,
        selectedDateIndex,
        timeToReserve,
        submitAvailable,
        reserveCancelableTime
    ) { title, index, timeToReserve, reservable, cancelable ->
        val reserveCalendar = getCalendar(timeToReserve)
        // Example: if the time is not reservable, reserveCancelableTime is true whatever
        // cancelable is. If the time is reservable, it equals cancelable.
        return@combine PartyReserveUiState(
            currentEpisodeTitle = title,
            hasEpisodes = hasEpisodes,
            selectableDateList = reservableDatesInString,
            selectedDateIndex = index,
            hourOfDayToReserve = reserveCalendar.get(Calendar.HOUR_OF_DAY),
            minuteToReserve = reserveCalendar.get(Calendar.MINUTE),
            submitEnabled = reservable,
            reserveCancelableTime = !reservable || cancelable
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = PartyReserveUiState(
            currentEpisodeTitle = "",
            hasEpisodes = false,
            selectableDateList = emptyList(),
            selectedDateIndex = 0,
            hourOfDayToReserve = 0,
            minuteToReserve = 0,
            submitEnabled = false,
            reserveCancelableTime = false
        )
    )

    init {
        viewModelScope.launch {
            showLoading()
            // With no episodes the play target stays null, and loading is hidden before returning
            // so the indicator does not stay on.
            if (!hasEpisodes) {
                _playTargetEpisode.value = null
                hideLoading()
                return@launch
            }

            val currentPlayingEpisode: CurrentPlayingEpisode? = savedStateHandle[CURRENT_PLAYING]
            // Prefers the currently playing episode's code and falls back to the content code.
            val targetId = currentPlayingEpisode?.episodeCode ?: contentCode
            val mappingSource: String? = savedStateHandle[MAPPING_SOURCE]
            val targetTitle = currentPlayingEpisode?.title

            // A failed lookup yields null, and since currentContentTitle filters nulls, the title
            // keeps its last value.
            _playTargetEpisode.value = getPlayTarget(targetId, mappingSource, targetTitle).getOrNull()
            hideLoading()
        }
    }

    // Moves the reserved time to the given day while keeping its time of day
    private fun updateDateOfTimeToReserve(date: Calendar) {
        // Example: 21:30 on day A with day B selected becomes 21:30 on day B. Copying YEAR as well
        // as DAY_OF_YEAR keeps the result right when the list crosses a year boundary.
        val timeToStoreCalendar = getCalendar(timeToReserve.value).apply {
            set(Calendar.YEAR, date.get(Calendar.YEAR))
            set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR))
        }

        updateTimeToReserve(timeToStoreCalendar.timeInMillis)
    }

    /**
     * Uses the device's default time zone and locale, so the hour and minute in uiState follow
     * those settings.
     */
    private fun getCalendar(timeInMillis: Long): Calendar = Calendar.getInstance().apply {
        time = Date(timeInMillis)
    }

    fun showSuccessDialog(partyId: String) {
        viewModelScope.launch {
            // The shared flow has no replay, so only collectors subscribed when this runs receive
            // the dialog state. The analytics call below does not wait for this coroutine.
            _successDialog.emit(
                PartySuccessDialogUiState(
                    contentTitle = currentContentTitle.value,
                    time = timeToReserve.value,
                    partyId = partyId
                )
            )
        }
        // contentType.toString() turns a missing content type into the text "null".
        sendShowSuccessEvent(
            partyId = partyId,
            contentType = contentType.toString(),
            contentCode = contentCode
        )
    }

    /**
     * Returns the result to the caller and also pushes it into submitAvailable, so a time that has
     * passed while the screen was open now disables submit.
     */
    fun updateAndGetReserveAvailableState(): Boolean {
        val available = isPartyReserveAvailableTime(timeToReserve.value)
        viewModelScope.launch { _isReservableOnSubmit.emit(available) }
        return available
    }

    fun updatePlayTarget(playTarget: PlayEpisodeTargetData) {
        _playTargetEpisode.value = playTarget
    }

    fun updateSelectDateIndex(index: Int) {
        selectedDateIndex.value = index
        // The index must be within reservableDates or this throws IndexOutOfBoundsException; the
        // index flow is updated before the time.
        updateDateOfTimeToReserve(date = reservableDates[index])
    }

    fun updateTimeToReserve(timeInMillis: Long) {
        _timeToReserve.value = timeInMillis
    }

    /**
     * Fills in this screen's content type and code before delegating to the controller-backed
     * overload.
     */
    fun sendClickToPartyPageEvent(partyId: String) {
        sendClickToPartyPageEvent(partyId, contentType.toString(), contentCode)
    }

    override fun sendClickToPartyPageEvent(
        partyId: String,
        contentType: String,
        contentCode: String
    ) {
        eventController.sendClickToPartyPageEvent(partyId, contentType, contentCode)
    }

    override fun sendShowSuccessEvent(partyId: String, contentType: String, contentCode: String) {
        eventController.sendShowSuccessEvent(partyId, contentType, contentCode)
    }

    /**
     * Keys for the navigation arguments read from SavedStateHandle; REFERRER and CONTENT_CODE are
     * required, and the rest may be absent.
     */
    companion object {
        const val REFERRER = "referrer"
        const val CONTENT_CODE = "content_code"
        const val CONTENT_TITLE = "content_title"
        const val CONTENT_TYPE = "content_type"
        const val HAS_EPISODES = "has_episodes"
        const val MAPPING_SOURCE = "mapping_source"
        const val CURRENT_PLAYING = "current_playing"
    }
}
