/*
 * Exposes whether the current profile is adult and whether a user session exists, and forwards
 * analytics calls to injected trackers. The adult flag is read once when the view model is built
 * and changes only when refresh() runs the use case again. hasSession is not cached. The
 * adult-plus event methods are written out to forward to the injected tracker, while
 * CellEventTracker calls are delegated through Kotlin's by clause.
 */
package com.lorsatra.theater.adult

import adult.plus.events.AdultPlusEvents as AdultPlusEventTracker
import androidx.lifecycle.ViewModel
import com.lorsatra.domain.navigation.TabType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.theater.CellEventTracker
import app.callback4.AdultProfileUseCase
import app.callback4.HasUserCodeUseCase

@HiltViewModel
class AdultPlusConsentViewModel @Inject constructor(
    private val isAdultProfileUseCase: AdultProfileUseCase,
    private val isLoggedInUseCase: HasUserCodeUseCase,
    private val adultPlusEventController: AdultPlusEventTracker,
    private val theaterStatsController: CellEventTracker,
) : ViewModel(), AdultPlusEventTracker, CellEventTracker by theaterStatsController {
    /**
     * Seeded with a synchronous read at construction, so collectors get a value at once; it can go
     * stale until refresh() is called.
     */
    private val adultState = MutableStateFlow(isAdultProfileUseCase())
    private val adultFlow = adultState.asStateFlow()

    /**
     * Computed on every read, so it reflects the current session without a refresh.
     */
    val hasSession: Boolean get() = isLoggedInUseCase.invoke()

    val isAdult: StateFlow<Boolean> get() = adultFlow

    override fun sendSignUpOrSignInEvent() = adultPlusEventController.sendSignUpOrSignInEvent()
    override fun sendVerifyAdultEvent() = adultPlusEventController.sendVerifyAdultEvent()
    override fun sendEnterAdultPlusEvent() = adultPlusEventController.sendEnterAdultPlusEvent()
    override fun sendRemoveAdultPlusTabEvent() = adultPlusEventController.sendRemoveAdultPlusTabEvent()
    override fun initialize(tabType: TabType) = adultPlusEventController.initialize(tabType)

    /**
     * Assigning an equal value does not emit, because StateFlow skips updates equal to the current
     * value.
     */
    fun refresh() {
        val adult = isAdultProfileUseCase()
        adultState.value = adult
    }
}
