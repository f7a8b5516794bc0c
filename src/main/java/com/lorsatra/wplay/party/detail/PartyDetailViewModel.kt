/*
 * Backs a party detail screen. It reads the party code and referrer from saved state, loads the
 * party detail once, and then merges live status updates into it. The loading flag and the detail
 * are combined into one UI state. User taps go through doActionOnState, which picks an action from
 * the computed party status and whether the current user is the host, and reports the result as
 * one-shot shared-flow events. Failures from launched jobs are published on the exception flow.
 * Analytics, follow toggling and the passcode prompt come from the delegated interfaces.
 */
package com.lorsatra.wplay.party.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback4.UserCodeUseCase
import app.party.model.PartyStatus
import app.party3.PartyDetailData
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation.Type
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.wplay.party.action.PartyActionController
import com.lorsatra.wplay.party.detail.stats.PartyDetailEventController
import com.lorsatra.wplay.party.detail.stats.PartyDetailEventControllerFactory
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import party.usecase.CancelPartyReservationUseCase
import party.usecase.GetPartyDetailUseCase
import party.usecase.GetPartyStartStatusUseCase
import party.usecase.GetPartyStatusFlowUseCase
import party.usecase.GetShareAssetPartyDataUseCase
import party.usecase.RemovePartyCellUseCase

/**
 * The event controller delegate is created with the referrer from saved state, so a missing
 * referrer key throws IllegalStateException while the view model is being constructed.
 */
@HiltViewModel
class PartyDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getPartyDetail: GetPartyDetailUseCase,
    getPartyStatusFlow: GetPartyStatusFlowUseCase,
    private val getCurrentUser: UserCodeUseCase,
    private val getPartyShareAssetPartyData: GetShareAssetPartyDataUseCase,
    private val getPartyReserveState: GetPartyStartStatusUseCase,
    private val cancelPartyReservation: CancelPartyReservationUseCase,
    val removePartyCell: RemovePartyCellUseCase,
    eventControllerFactory: PartyDetailEventControllerFactory,
    partyActionController: PartyActionController,
    partyPasscodeProvider: PartyPasscodeProvider,
    partyStatsHelper: PartyStatsHelper,
) : ViewModel(),
    PartyDetailEventController by eventControllerFactory.create(checkNotNull(savedStateHandle.get<String>(Referrer))),
    PartyActionController by partyActionController,
    PartyPasscodeProvider by partyPasscodeProvider,
    PartyStatsHelper by partyStatsHelper {

    /**
     * Starts true and turns false only after the detail load succeeds, so a failed load leaves the
     * UI in its loading state.
     */
    private val _loading = MutableStateFlow(true)
    /**
     * The type argument is the PartyCode class and the value argument is the companion's string
     * key of the same name. A missing key throws during construction.
     */
    val partyCode: PartyCode = checkNotNull(savedStateHandle.get<PartyCode>(PartyCode))
    /**
     * Stays null until the first load succeeds. Status updates that arrive before then are dropped
     * rather than buffered, because the update maps a null current value to null.
     */
    private val _partyDetail = MutableStateFlow<PartyDetailData?>(null)

    /**
     * Holds only the most recent failure. No shown code clears it once it is set.
     */
    private val _exception = MutableStateFlow<Throwable?>(null)
    val exception = _exception as StateFlow<Throwable?>

    /**
     * Installed on every launched job so failures surface through the exception StateFlow instead
     * of crashing the scope; getPartyShareAssetPartyData publishes its failure there itself. Only
     * the latest throwable is kept.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            _exception.value = throwable
        }
    }

    /**
     * These flows must be declared after _loading and _partyDetail, because combine reads both
     * during initialization. With Eagerly sharing, mapping starts at construction, and the default
     * loading state is shown until the first combined value arrives.
     */
    val uiState: StateFlow<PartyDetailUiState> = combine(_loading, _partyDetail, ::mapToUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, getDefaultUiState(loading = true))

    /**
     * Created with no replay or buffer. An emit made while nothing is collecting is lost, and with
     * collectors present it suspends until they have received it. The same holds for the two flows
     * below.
     */
    private val _reservationCanceled = MutableSharedFlow<Unit>()
    val reservationCanceled = _reservationCanceled as SharedFlow<Unit>

    private val _cancelReservationConfirmDialog = MutableSharedFlow<Unit>()
    val cancelReservationConfirmDialog = _cancelReservationConfirmDialog as SharedFlow<Unit>

    private val _enterEvent = MutableSharedFlow<Unit>()
    val enterEvent = _enterEvent as SharedFlow<Unit>

    /**
     * Returns the season id unless it is empty, and the content code otherwise. For example,
     * seasonId "" with contentCode "abc" gives "abc". It is null before the detail loads.
     */
    val contentId: String? get() = _partyDetail.value?.content?.let { it.seasonId.ifEmpty { it.contentCode } }

    /**
     * Read from saved state on every access, and it throws if the key is absent.
     */
    val referrer: String get() = checkNotNull(savedStateHandle.get<String>(Referrer))

    val partyId: PartyId? get() = _partyDetail.value?.id

    init {
        // getOrThrow turns a failed result into an exception that the handler stores. The loading
        // flag is then never cleared.
        viewModelScope.launch(exceptionHandler) {
            _partyDetail.value = getPartyDetail(partyCode.value).getOrThrow()
            _loading.value = false
        }

        // Keeps the loaded detail in sync with the live party status.
        viewModelScope.launch(exceptionHandler) {
            // Only participant count, progress, followings count and following are copied from
            // each status update. Every other field keeps its value from the initial load.
            getPartyStatusFlow(partyCode.value).collectLatest { latest ->
                _partyDetail.update { current ->
                    current?.copy(
                        participantCount = latest.participantCount,
                        content = current.content.copy(progress = latest.progress),
                        followingsCount = latest.followingsCount,
                        following = latest.following
                    )
                }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            // Failed follow results are ignored. A successful result's type is reported as a
            // click-follow analytics event.
            followCompleteEvent.collectLatest { result ->
                if (result.isSuccess) {
                    sendClickFollowEvent(result.getOrThrow())
                }
            }
        }

        // Called last, after the collectors above are launched, with the view model's own scope.
        initCoroutineScope(viewModelScope)
    }

    /**
     * Failures are caught with onFailure, stored in the exception flow, and returned to the caller
     * as null instead of being thrown.
     */
    suspend fun getPartyShareAssetPartyData(): ShareAssetPartyData? = withContext(exceptionHandler) {
        getPartyShareAssetPartyData(partyCode.value).onFailure { _exception.value = it }.getOrNull()
    }

    fun sendClickEnterEvent() {
        _partyDetail.value?.let { sendClickEnterEvent(it.id.value, it.content.contentType, it.content.contentCode) }
    }

    fun sendClickContentEvent() {
        _partyDetail.value?.let { sendClickContentEvent(it.id.value, it.content.contentType, it.content.contentCode) }
    }

    /**
     * Does nothing until the detail has loaded. For a reserved party, a host gets the cancel
     * dialog only when cancelable is true, and any other user toggles follow based on the current
     * following flag. Cancelled or Closed leads to entering the party, and Ended does nothing.
     */
    fun doActionOnState() {
        val detail = _partyDetail.value ?: return
        // The status is recomputed on each tap from the start time and the server-client clock
        // difference, so it follows the current time rather than the value cached in uiState.
        val state = getPartyState(detail)
        val isHost = isHost(detail.host.id)
        when (state) {
            is PartyStatus.Reserved -> if (isHost) {
                if (state.cancelable) viewModelScope.launch { _cancelReservationConfirmDialog.emit(Unit) }
            } else {
                if (detail.following) unfollow() else follow()
            }

            is PartyStatus.Cancelled, is PartyStatus.Closed -> enterParty()
            is PartyStatus.Ended -> {}
        }
    }

    /**
     * The cancel-reservation analytics event is sent right away, before the launched job finishes
     * and whatever its outcome. reservationCanceled fires only when the use case returns true.
     */
    fun cancelReservation() {
        viewModelScope.launch(exceptionHandler) {
            if (cancelPartyReservation(partyCode.value).getOrThrow()) {
                _reservationCanceled.emit(Unit)
            }
        }
        sendClickCancelReservationEvent()
    }

    /**
     * Builds the follow relation from the loaded detail and does nothing if none is loaded.
     */
    private fun sendClickFollowEvent(type: Type) {
        val detail = _partyDetail.value ?: return
        sendClickFollowEvent(
            FollowPartyRelation(
                code = detail.code,
                partyId = detail.id,
                actionType = type,
                contentType = detail.content.contentType,
                contentCode = detail.content.contentCode
            )
        )
    }

    private fun sendClickCancelReservationEvent() {
        _partyDetail.value?.let {
            sendClickCancelReservationEvent(it.id.value, it.content.contentType, it.content.contentCode)
        }
    }

    private fun follow() = togglePartyFollow(Type.Follow)

    private fun unfollow() = togglePartyFollow(Type.Unfollow)

    private fun getPartyState(partyDetail: PartyDetailData) = getPartyReserveState(partyDetail.startTimeMs, partyDetail.serverClientTimestampDifference, false)

    /**
     * The user is the host when the detail's host id equals the current user's code.
     */
    private fun isHost(partyHostId: String) = partyHostId == getCurrentUser()

    /**
     * Placeholder values shown before any detail is loaded. The state is private, the participant
     * count is 1 and the status is Cancelled.
     */
    private fun getDefaultUiState(loading: Boolean) = PartyDetailUiState(
        isLoading = loading,
        isHost = false,
        isPrivate = true,
        partyTitle = "",
        host = Host("", ""),
        participantCount = 1,
        content = PartyContent(
            image = "",
            title = "",
            description = "",
            episodeTitle = "",
            compositeBadges = listOf(),
            progress = 0,
            duration = 0
        ),
        partyState = PartyStatus.Cancelled,
        startAtMs = 0,
        following = false,
        isNeedPasscode = false
    )

    /**
     * Returns the placeholder while there is no detail, keeping the current loading flag.
     */
    private fun mapToUiState(loading: Boolean, partyDetailData: PartyDetailData?): PartyDetailUiState {
        if (partyDetailData == null) return getDefaultUiState(loading)

        // The status is computed by a freshly constructed use case, not the injected
        // getPartyReserveState.
        val status = GetPartyStartStatusUseCase().invoke(
            partyDetailData.startTimeMs,
            partyDetailData.serverClientTimestampDifference,
            false
        )

        // Any privacy value other than "public" counts as private. A Cancelled status shows the
        // participant count, and every other status shows the followings count. Tags are joined
        // with " · ", and null names become empty, so tags A, null, B give "A ·  · B".
        return PartyDetailUiState(
            isLoading = loading,
            isHost = isHost(partyHostId = partyDetailData.host.id),
            isPrivate = partyDetailData.privacy != "public",
            partyTitle = partyDetailData.title,
            host = Host(partyDetailData.host.photo?.media?.small ?: "", partyDetailData.host.name),
            participantCount = if (status is PartyStatus.Cancelled) partyDetailData.participantCount else partyDetailData.followingsCount,
            content = PartyContent(
                image = partyDetailData.content.thumbnail?.media?.large ?: "",
                title = partyDetailData.content.contentTitle,
                description = partyDetailData.content.tags.joinToString(" · ") { it.name ?: "" },
                episodeTitle = partyDetailData.content.episodeTitle,
                compositeBadges = partyDetailData.compositeBadges,
                progress = partyDetailData.content.progress,
                duration = partyDetailData.content.duration,
            ),
            partyState = status,
            startAtMs = partyDetailData.startTimeMs,
            following = partyDetailData.following,
            isNeedPasscode = partyDetailData.isNeedPasscode
        )
    }

    /**
     * Uses the passcode flag from the current UI state. When a passcode is needed it opens the
     * passcode prompt, filling in empty values for any detail fields that are missing. Otherwise
     * it emits enterEvent.
     */
    private fun enterParty() {
        viewModelScope.launch {
            uiState.value.let {
                if (it.isNeedPasscode) {
                    showInputPasscode(
                        PartyPasscodeRelation(
                            type = "party",
                            partyName = _partyDetail.value?.title ?: "",
                            hostName = _partyDetail.value?.host?.name ?: "",
                            code = partyCode,
                            partyId = partyId ?: PartyId("")
                        )
                    )
                } else {
                    _enterEvent.emit(Unit)
                }
            }
        }
    }

    /**
     * Wraps the action type with the party's identifiers and passes it to the delegated
     * togglePartyFollow overload. It does nothing before the detail loads.
     */
    private fun togglePartyFollow(actionType: Type) {
        val detail = _partyDetail.value ?: return
        togglePartyFollow(
            FollowPartyRelation(
                code = detail.code,
                partyId = detail.id,
                actionType = actionType,
                contentType = detail.content.contentType,
                contentCode = detail.content.contentCode
            )
        )
    }

    /**
     * PartyCode and Referrer are the saved-state keys read during construction, and PATH is this
     * screen's route string.
     */
    companion object {
        const val PATH = "/party_detail"
        const val PartyCode = "party_code"
        const val Referrer = "referrer"
    }
}
