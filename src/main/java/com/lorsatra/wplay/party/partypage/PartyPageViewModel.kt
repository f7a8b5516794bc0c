/*
 * Drives the party page by fetching the page data once per flow start, then re-mapping its row
 * stream into UI row models each time a refresh arrives. Failures show the error page through the
 * delegated ErrorHandler, and its retry click calls refresh. Deeplink arguments in the saved state
 * are consumed once. View, click and follow events go to an event controller built from the
 * navigation referrer, and the other interfaces are delegated to injected collaborators.
 */
package com.lorsatra.wplay.party.partypage

import app.callback4.UserCodeUseCase
import app.config.NavigationState
import partypage.PartyPageRow as Row
import app.retry.RetryClickListener
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.row.Summary
import com.lorsatra.wplay.party.action.PartyActionController
import com.lorsatra.wplay.party.partypage.mapper.mapToPartyPageRowModel
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.stats.PartyPageEventController
import com.lorsatra.wplay.party.stats.PartyPageEventControllerFactory
import com.lorsatra.wplay.party.stats.PartyPageEventData
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import party.usecase.GetPartyPageDataUseCase
import party.usecase.GetPartyStartStatusUseCase

@HiltViewModel
class PartyPageViewModel @Inject constructor(
    getCurrentUser: UserCodeUseCase,
    getPartyPageDataUseCase: GetPartyPageDataUseCase,
    getPartyReserveStateUseCase: GetPartyStartStatusUseCase,
    partyPageEventControllerFactory: PartyPageEventControllerFactory,
    networkErrorReportController: ErrorHandler,
    partyActionController: PartyActionController,
    private val savedStateHandle: SavedStateHandle,
    partyPasscodeProvider: PartyPasscodeProvider,
    partyStatsHelper: PartyStatsHelper
) : ViewModel(),
    PartyPageEventController,
    PartyActionController by partyActionController,
    ErrorHandler by networkErrorReportController,
    PartyPasscodeProvider by partyPasscodeProvider,
    PartyStatsHelper by partyStatsHelper {

    /**
     * Falls back to NavigationState.lastReferrer when the saved state has none; if both are null,
     * requireNotNull throws and the view model can't be built.
     */
    private val referrer = requireNotNull(
        savedStateHandle.get<String>("referrer")
            ?: NavigationState.lastReferrer
    )

    /**
     * Built once per view model, so every forwarded event carries the same path and referrer.
     */
    private val eventController = partyPageEventControllerFactory.create(
        PartyPageEventData(
            PATH,
            referrer,
            3001,
            3002,
            3006
        )
    )

    /**
     * Has no replay or buffer, so an emit with no subscriber is dropped; the initial load
     * therefore comes from onStart rather than from a refresh call.
     */
    internal val refreshEventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Lazily starts on the first subscriber and keeps running in viewModelScope; a replay of 1
     * hands late subscribers the latest rows and summary pair.
     */
    val pageRowFlow: SharedFlow<Pair<List<PartyPageRowModel>, Summary?>> = channelFlow<Pair<List<PartyPageRowModel>, Summary?>> {
        // Runs once per start or retry of the flow, so a refresh re-maps the existing rows stream
        // but doesn't fetch new page data.
        val pageData = getPartyPageDataUseCase().getOrThrow()
        val summary: Summary? = pageData.summary
        val rows: Flow<List<Row>> = pageData.rows
        // Emit once up front so the rows load before any refresh is requested
        refreshEventFlow.onStart {
            emit(Unit)
        }.collectLatest {
            // The scope is passed to the mapper, and collectLatest cancels it when a newer refresh
            // arrives, so stale mapping work stops.
            coroutineScope {
                // Each list is mapped with its position, and getCurrentUser is called again for
                // every row.
                rows.map { rowList ->
                    rowList.mapIndexed { index, row ->
                        row.mapToPartyPageRowModel(
                            this,
                            getCurrentUser(),
                            getPartyReserveStateUseCase,
                            index
                        )
                    } to summary
                }.catch {
                    // Catching here only ends this refresh's collection; the outer flow stays
                    // alive, so the retry listener's refresh maps the rows again.
                    reportErrorCase(
                        ErrorHandlingType.ERROR_PAGE,
                        it,
                        RetryClickListener(::refresh)
                    )
                }.collect {
                    send(it)
                }
            }
        }
    }.retryWhen { cause, _ ->
        // Failures before refresh collection starts, such as getOrThrow on the page data, show the
        // error page; the retry listener's refresh restarts the flow and fetches the page data again.
        refreshEventFlow.onSubscription {
            // Reporting inside onSubscription makes sure the listener's refresh can't be emitted
            // before first() is waiting for it.
            reportErrorCase(
                ErrorHandlingType.ERROR_PAGE,
                cause,
                RetryClickListener(::refresh)
            )
        }.first()
        // Always retrying means the flow never ends in an error, and each retry waits for the next
        // refresh.
        true
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    init {
        initCoroutineScope(viewModelScope)
    }

    fun getPartyCodeFromDeeplink(): String? {
        // remove returns the value and clears it, so a later call returns null and the deeplink
        // isn't handled twice.
        return savedStateHandle.remove(ARG_PARTY_CODE)
    }

    fun getPartyRowFromDeeplink(): String? {
        return savedStateHandle.remove(ARG_SHOW_PARTY_LIST_ROW)
    }

    fun refresh() {
        // A coroutine is needed because emit suspends until every subscriber has taken the value.
        viewModelScope.launch {
            refreshEventFlow.emit(Unit)
        }
    }

    override fun sendViewEvent() {
        eventController.sendViewEvent()
    }

    override fun sendClickEvent(relation: Relation, rowType: String?, cellType: String?) {
        eventController.sendClickEvent(relation, rowType, cellType)
    }

    override fun sendFollowEvent(relation: FollowPartyRelation) {
        eventController.sendFollowEvent(relation)
    }

    companion object {
        const val PATH = "/parties"
        private const val ARG_PARTY_CODE = "party_code"
        private const val ARG_SHOW_PARTY_LIST_ROW = "showMorePartyRow"
    }
}
