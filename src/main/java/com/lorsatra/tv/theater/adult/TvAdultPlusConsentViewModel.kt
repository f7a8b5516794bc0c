package com.lorsatra.tv.theater.adult

import adult.plus.events.AdultPlusEvents
import androidx.lifecycle.ViewModel
import app.callback4.AdultProfileUseCase
import app.callback4.HasUserCodeUseCase
import com.lorsatra.domain.navigation.TabType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TvAdultPlusConsentViewModel @Inject constructor(
    isLoggedInUseCase: HasUserCodeUseCase,
    adultPlusEventController: AdultPlusEvents,
    isAdultProfileUseCase: AdultProfileUseCase,
) : ViewModel(), AdultPlusEvents by adultPlusEventController {

    /**
     * Both flags are read once at construction and never updated here, so they do not follow later
     * profile or login changes.
     */
    private val adultState = MutableStateFlow(isAdultProfileUseCase())
    private val adultFlow = adultState.asStateFlow()
    val isAdult: StateFlow<Boolean> get() = adultFlow

    private val sessionState = MutableStateFlow(isLoggedInUseCase())
    private val sessionFlow = sessionState.asStateFlow()
    val hasSession: StateFlow<Boolean> get() = sessionFlow

    /**
     * Runs once per view model instance, so the enter event is sent once per screen and not again
     * on recomposition or rotation.
     */
    init {
        // The controller is initialized with the theater tab before the enter event is sent.
        initialize(TabType.THEATER)
        sendEnterAdultPlusEvent()
    }

    /**
     * Only reports the removal; the caller drops the tab itself.
     */
    fun onClickHide() {
        sendRemoveAdultPlusTabEvent()
    }

    /**
     * A signed-in user is sent to verification, anyone else to sign-up or sign-in; onResult gets
     * whether a session exists, so the caller knows which of the two to open.
     */
    fun onClickVerify(onResult: (Boolean) -> Unit) {
        val loggedIn = hasSession.value
        if (loggedIn) {
            sendVerifyAdultEvent()
        } else {
            sendSignUpOrSignInEvent()
        }
        onResult(loggedIn)
    }
}
