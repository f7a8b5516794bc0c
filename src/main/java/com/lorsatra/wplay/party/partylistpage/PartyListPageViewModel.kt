/*
 * Exposes a paged stream of party cells for one row type, read from the screen's saved state. Each
 * cell gets a reserve state computed from its start time, server–client clock offset and cancel
 * flag, plus the current user code. Event logging, party actions, error reporting, passcodes and
 * stats are supplied by the injected delegates rather than implemented here.
 */
package com.lorsatra.wplay.party.partylistpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.action.PartyActionController
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.partypage.mapper.toPartyPageCell
import com.lorsatra.wplay.party.partypage.model.PartyPageCell
import com.lorsatra.wplay.party.stats.PartyPageEventController
import com.lorsatra.wplay.party.stats.PartyPageEventControllerFactory
import com.lorsatra.wplay.party.stats.PartyPageEventData
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import party.usecase.GetPartyListStreamUseCase
import party.usecase.GetPartyStartStatusUseCase
import app.callback4.UserCodeUseCase

/**
 * Creating the event controller reads "referrer" from saved state with checkNotNull, so
 * constructing this ViewModel throws IllegalStateException if the navigation arguments lack it.
 */
@HiltViewModel
class PartyListPageViewModel @Inject constructor(
    getPartyListStreamUseCase: GetPartyListStreamUseCase,
    getCurrentUser: UserCodeUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getPartyReserveStateUseCase: GetPartyStartStatusUseCase,
    partyPageEventControllerFactory: PartyPageEventControllerFactory,
    networkErrorReportController: ErrorHandler,
    partyActionController: PartyActionController,
    partyPasscodeProvider: PartyPasscodeProvider,
    partyStatsHelper: PartyStatsHelper
) : ViewModel(), PartyPageEventController by partyPageEventControllerFactory.create(
    eventData = PartyPageEventData(
        path = PATH,
        referrer = checkNotNull(savedStateHandle["referrer"]),
        viewEventId = 3008,
        clickCellEventId = 3004,
        clickFollowEventId = -1
    )
), PartyActionController by partyActionController,
    ErrorHandler by networkErrorReportController,
    PartyPasscodeProvider by partyPasscodeProvider,
    PartyStatsHelper by partyStatsHelper {

    /**
     * Read once at construction, so every mapped cell uses this value even if the user code
     * changes later.
     */
    private val currentUser = getCurrentUser()

    // Each party cell is mapped to its page model together with its current reserve state.
    val partyListStream: Flow<PagingData<PartyPageCell>> =
        getPartyListStreamUseCase(
            partyPageRowType = partyPageRowType,
            needMediator = true
        ).mapLatest { pagingData ->
            pagingData.map {
                // The reserve state is worked out when the page is mapped, not on each draw.
                // mapLatest cancels mapping of an older PagingData once a newer one arrives, and
                // flowOn moves this mapping onto Dispatchers.Default.
                it.toPartyPageCell(
                    rowType = partyPageRowType,
                    partyReserveState = getPartyReserveStateUseCase(
                        startTime = it.startTimeMs,
                        serverClientTimestampDifference = it.serverClientTimestampDifference,
                        isCanceled = it.isCanceled
                    ),
                    userCode = currentUser
                )
            }
        }.flowOn(Dispatchers.Default).cachedIn(viewModelScope)

    /**
     * A getter with no backing field, so partyListStream can call it above this declaration; a
     * missing "rowType" argument throws.
     */
    private val partyPageRowType: PartyPageRowType
        get() = checkNotNull(savedStateHandle[PARTY_PAGE_ROW_TYPE])


    init {
        // Runs after the property initializers, passing the ViewModel's lifetime scope into the
        // delegated initCoroutineScope member.
        initCoroutineScope(viewModelScope)
    }

    companion object {
        private const val PARTY_PAGE_ROW_TYPE = "rowType"
        const val PATH = "/parties_open"
    }
}
