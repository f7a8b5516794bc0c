/*
 * Backs a screen that creates a watch party right away or schedules one for later for one content
 * item, with the item's identifiers read from the SavedStateHandle. The form's state lives in a
 * single StateFlow that the change handlers update. couldMakeParty and couldReserveParty validate
 * that state, set warning messages and send a stats event. makeParty and reserveParty turn the
 * state into a request and run the matching use case in a single guarded job, then publish the
 * outcome through LiveData. Those two methods only re-check the name for public parties and never
 * check the passcode, so full validation happens only through the could methods.
 */
package com.lorsatra.wplay.party.make

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.error.entity.CommonError
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.reserve.PartyReserveParam
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import app.event.Event2
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network3.Logger2
import exception.PartyException
import app.party.model.PlayControl
import app.party.model.Privacy
import app.playback3.Passcode
import party.request.MakePartyRequest
import party.request.ReservePartyRequest
import party.usecase.GetPartyRecommendedTitleUseCase
import party.usecase.MakePartyUseCase
import party.usecase.ReservePartyUseCase

/**
 * Error reporting and stats are delegated to the injected objects, so unqualified calls such as
 * reportErrorCase and the send…ActionEvent methods resolve to those delegates.
 */
@HiltViewModel
class PartyMakeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val makePartyUseCase: MakePartyUseCase,
    private val reservePartyUseCase: ReservePartyUseCase,
    private val networkErrorReportController: ErrorHandler,
    private val getPartyRecommendedTitleUseCase: GetPartyRecommendedTitleUseCase,
    private val partyStatsHelper: PartyStatsHelper,
) : ViewModel(),
    ErrorHandler by networkErrorReportController,
    PartyStatsHelper by partyStatsHelper {

    /**
     * Shared by making and reserving, so at most one of the two requests runs at a time.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(PartyMakeUiState.Default)
    val uiState = _uiState.asStateFlow()

    /**
     * Receives the party code after a successful creation. It is plain LiveData rather than
     * Event2, so a new observer receives the last code again.
     */
    private val _makeChannel = MutableLiveData<PartyCode>()
    val makeChannel: LiveData<PartyCode> get() = _makeChannel

    /**
     * Receives the party id after a successful reservation.
     */
    private val _reserveChannel = MutableLiveData<PartyId>()
    val reserveChannel: LiveData<PartyId> = _reserveChannel

    /**
     * Carries the message of a PartyException from either request.
     */
    private val _errorEvent = MutableLiveData<Event2<FormatString>>()
    val errorEvent: LiveData<Event2<FormatString>> get() = _errorEvent

    /**
     * Set when a network error's symbol is client_count_limit_exceeded, instead of showing the
     * generic error dialog.
     */
    private val _deviceLimitExceededEvent = MutableLiveData<Event2<CommonError>>()
    val deviceLimitExceededEvent: LiveData<Event2<CommonError>> get() = _deviceLimitExceededEvent

    /**
     * checkNotNull throws IllegalStateException while the ViewModel is being built if the content
     * code argument is absent.
     */
    private val contentCode: String = checkNotNull(savedStateHandle.get<String>(CONTENT_CODE))
    private val contentType: String? = savedStateHandle.get<String>(CONTENT_TYPE)
    private val referrer: String? = savedStateHandle.get<String>(REFERRER)
    /**
     * Compared with the current name to report whether the suggested title was kept. Stats are
     * sent only after the name passes validation, so the initial empty value never counts as a
     * match.
     */
    private var latestRecommendedTitle: String = ""

    /**
     * Runs once. On failure both the name and this field keep their defaults. On success the
     * suggested title replaces whatever is in the name field at that moment, even if the user has
     * already typed.
     */
    init {
        viewModelScope.launch {
            val recommendedTitle = getPartyRecommendedTitleUseCase()
            if (recommendedTitle.isSuccess) {
                val title = recommendedTitle.getOrNull()
                // A successful but null title becomes "", which clears the name field.
                latestRecommendedTitle = title.orEmpty()
                _uiState.update { it.copy(partyName = latestRecommendedTitle) }
            }
        }
    }

    /**
     * Validation always runs and sets warnings, and the stats event is sent only when it passes.
     * The title comparison uses the untrimmed name, so "Title " does not count as the suggested
     * "Title".
     */
    fun couldMakeParty(): Boolean {
        val success = assertPartyMakeParams()
        if (success) {
            sendPartyMakeActionEvent(
                referrer = referrer,
                contentCode = contentCode,
                contentType = contentType,
                isPublic = uiState.value.privacy == Privacy.PUBLIC,
                isUseRecommendedTitle = latestRecommendedTitle == uiState.value.partyName,
            )
        }
        return success
    }

    fun couldReserveParty(): Boolean {
        val success = assertPartyMakeParams()
        if (success) {
            sendPartyReserveActionEvent(
                referrer = referrer,
                contentCode = contentCode,
                contentType = contentType,
                isPublic = uiState.value.privacy == Privacy.PUBLIC,
                isUseRecommendedTitle = latestRecommendedTitle == uiState.value.partyName,
            )
        }
        return success
    }

    private fun assertPartyMakeParams(): Boolean {
        // Both checks run so that each field can show its own error.
        val isPartyNameValid = assertPartyName()
        val isPasscodeValid = assertPasscode()
        return isPartyNameValid && isPasscodeValid
    }

    private fun assertPartyName(): Boolean {
        // Trimmed before checking, so "  ab " is measured as "ab", with length 2.
        val partyName = uiState.value.partyName.trim().toString()
        if (partyName.isEmpty()) {
            _uiState.update { it.copy(partyNameWarningMessage = R.string.input_party_name_empty) }
            return false
        }
        // When the name passes, its warning is left as it is. Only onPartyNameChanged clears it.
        if (isOverMaxLength(partyName)) {
            _uiState.update { it.copy(partyNameWarningMessage = R.string.input_party_name_max_length) }
            return false
        }
        return true
    }

    private fun assertPasscode(): Boolean {
        // Public parties skip the passcode check entirely.
        if (uiState.value.privacy != Privacy.PRIVATE) {
            return true
        }
        val passcode = uiState.value.passcode
        // Emptiness is checked before isValid so that an empty passcode gets its own message
        // rather than the length message.
        if (passcode.value.isEmpty()) {
            _uiState.update { it.copy(passcodeWarningMessage = R.string.passcode_empty) }
        } else if (!passcode.isValid) {
            _uiState.update { it.copy(passcodeWarningMessage = R.string.passcode_not_enough_length) }
        } else {
            _uiState.update { it.copy(passcodeWarningMessage = null) }
            return true
        }
        return false
    }

    private fun hideLoading() {
        _uiState.update { it.copy(isLoading = false) }
    }

    private fun isOverMaxLength(partyName: String): Boolean {
        // Strictly greater than the limit, so a 20-character name passes and a 21-character one
        // fails.
        return partyName.length > PARTY_NAME_MAX_LENGTH
    }

    /**
     * Returns null for a public party whose trimmed name is empty or too long, and when no content
     * code is saved. A private party passes whatever its name is, and the passcode is not checked
     * here.
     */
    private fun makeParams(): PartyMakeParams? {
        val partyName = uiState.value.partyName.trim().toString()
        val privacy = uiState.value.privacy
        val playControl: PlayControl = uiState.value.playControl
        val passcode: Passcode = uiState.value.passcode
        if ((partyName.isEmpty() || isOverMaxLength(partyName)) && privacy == Privacy.PUBLIC) {
            return null
        }
        // Shadows the field of the same name with a fresh read from the handle.
        val contentCode: String = savedStateHandle.get<String>(CONTENT_CODE) ?: return null
        // A missing start position defaults to 0 seconds.
        val currentSec: Int = savedStateHandle.get<Int>(CURRENT_SEC) ?: 0
        val mappingSource: String? = savedStateHandle.get<String>(MAPPING_SOURCE)
        return PartyMakeParams(partyName, contentCode, currentSec, privacy, mappingSource, playControl, passcode)
    }

    internal fun makeParty(
        partyName: String,
        contentCode: String,
        currentSec: Int,
        privacy: Privacy,
        mappingSource: String?,
        playControl: PlayControl,
        passcode: Passcode,
    ) {
        // Loading is shown even when the guard below refuses to start a new request. In that case
        // the running job's hideLoading clears it.
        showLoading()
        val requestPlayControl = when (privacy) {
            // Public parties always send HOST, whatever the checkbox says.
            Privacy.PUBLIC -> PlayControl.HOST

            Privacy.PRIVATE -> playControl
        }
        val params = MakePartyRequest(
            partyName = partyName,
            contentCode = contentCode,
            currentSec = currentSec,
            privacy = privacy,
            mappingSource = mappingSource,
            playControl = requestPlayControl,
            passcode = passcode.value,
        )
        val job = requestJob
        // A new request starts only when no earlier request is still running.
        if (job == null || !job.isActive) {
            requestJob?.cancel()
            requestJob = viewModelScope.launch {
                val result = makePartyUseCase(params)
                // Network errors go either to the device-limit event or to the dialog handler.
                // PartyException messages go to errorEvent, and any other exception is only
                // logged.
                result.exceptionOrNull()?.let {
                    when (it) {
                        is NetworkException -> {
                            val commonError = it.commonError
                            if (commonError?.symbol == "client_count_limit_exceeded") {
                                _deviceLimitExceededEvent.value = Event2(commonError)
                            } else {
                                reportErrorCase(ErrorHandlingType.DIALOG, it, null)
                            }
                        }

                        is PartyException -> {
                            _errorEvent.value = Event2(FormatString(text = it.message))
                        }

                        else -> {}
                    }
                    Logger2.e(it.toString())
                }
                val party = result.getOrNull()
                // Runs after both success and failure, so the spinner always stops once the
                // request finishes.
                hideLoading()
                // A result with an empty party code is treated as no party, and nothing is
                // published.
                if (party != null && party.partyCode.value.isNotEmpty()) {
                    _makeChannel.value = party.partyCode
                }
            }
        }
    }

    private fun reserveParty(
        partyName: String,
        contentCode: String,
        currentSec: Int,
        privacy: Privacy,
        mappingSource: String?,
        playControl: PlayControl,
        reserveTime: Long,
        passcode: Passcode,
    ) {
        showLoading()
        val requestPlayControl = when (privacy) {
            // Same rule as for making: public parties are forced to HOST control.
            Privacy.PUBLIC -> PlayControl.HOST

            Privacy.PRIVATE -> playControl
        }
        val params = ReservePartyRequest(
            partyName = partyName,
            contentCode = contentCode,
            currentSec = currentSec,
            privacy = privacy,
            mappingSource = mappingSource,
            playControl = requestPlayControl,
            reserveTime = reserveTime,
            passcode = passcode.value,
        )
        val job = requestJob
        // A new request starts only when no earlier request is still running.
        if (job == null || !job.isActive) {
            requestJob?.cancel()
            requestJob = viewModelScope.launch {
                val result = reservePartyUseCase(params)
                // Same error routing as makeParty: a device-limit error, a dialog, the
                // PartyException message, or just a log entry.
                result.exceptionOrNull()?.let {
                    when (it) {
                        is NetworkException -> {
                            val commonError = it.commonError
                            if (commonError?.symbol == "client_count_limit_exceeded") {
                                _deviceLimitExceededEvent.value = Event2(commonError)
                            } else {
                                reportErrorCase(ErrorHandlingType.DIALOG, it, null)
                            }
                        }

                        is PartyException -> {
                            _errorEvent.value = Event2(FormatString(text = it.message))
                        }

                        else -> {}
                    }
                    Logger2.e(it.toString())
                }
                val party = result.getOrNull()
                hideLoading()
                // Success is judged by a non-empty party code, but the party id is what gets
                // published.
                if (party != null && party.partyCode.value.isNotEmpty()) {
                    _reserveChannel.value = party.partyId
                }
            }
        }
    }

    fun makeParty() {
        // Returns without a request or a warning when makeParams rejects the form.
        val params: PartyMakeParams = makeParams() ?: return
        makeParty(
            partyName = params.partyName,
            contentCode = params.contentCode,
            currentSec = params.currentSec,
            privacy = params.privacy,
            mappingSource = params.mappingSource,
            playControl = params.playControl,
            passcode = params.passcode,
        )
    }

    /**
     * Only the length limit is re-checked as the user types. Any other warning, such as the
     * empty-name message, is cleared until the next validation.
     */
    fun onPartyNameChanged(name: String) {
        _uiState.update {
            it.copy(
                partyName = name,
                partyNameWarningMessage = if (isOverMaxLength(name)) R.string.input_party_name_max_length else null,
            )
        }
    }

    fun onPasscodeChanged(passcode: Passcode) {
        _uiState.update { it.copy(passcode = passcode) }
    }

    fun onPlayControlCheckChanged(checked: Boolean) {
        _uiState.update { it.copy(playControl = PlayControl(checked)) }
    }

    fun onPrivacyChanged(privacy: Privacy) {
        _uiState.update { it.copy(privacy = privacy) }
    }

    /**
     * The content code and reserve time come from the given param, with episodeCode replacing the
     * saved content code. makeParams still has to succeed, so a saved content code is required as
     * well.
     */
    fun reserveParty(reservePartyParams: PartyReserveParam) {
        val params = makeParams() ?: return
        reserveParty(
            partyName = params.partyName,
            contentCode = reservePartyParams.episodeCode,
            currentSec = params.currentSec,
            privacy = params.privacy,
            mappingSource = params.mappingSource,
            playControl = params.playControl,
            reserveTime = reservePartyParams.timestamp,
            passcode = params.passcode,
        )
    }

    private fun showLoading() {
        _uiState.update { it.copy(isLoading = true) }
    }

    /**
     * Snapshot of the form and the saved arguments that the request overloads take.
     */
    data class PartyMakeParams(
        val partyName: String,
        val contentCode: String,
        val currentSec: Int,
        val privacy: Privacy,
        val mappingSource: String?,
        val playControl: PlayControl,
        val passcode: Passcode,
    )

    /**
     * Keys into the SavedStateHandle arguments, plus the party-name length limit.
     */
    companion object {
        const val CONTENT_TYPE = "content_type"
        const val CONTENT_CODE = "content_code"
        const val REFERRER = "referrer"
        const val CONTENT_TITLE = "content_title"
        const val HAS_EPISODES = "has_episodes"
        const val CURRENT_EPISODE = "current_episode"

        const val CURRENT_SEC = "current_sec"
        const val MAPPING_SOURCE = "mapping_source"
        /**
         * Counted in characters of the trimmed name, both when validating and in makeParams. While
         * the user types, the live check uses the untrimmed text.
         */
        const val PARTY_NAME_MAX_LENGTH = 20
    }
}
