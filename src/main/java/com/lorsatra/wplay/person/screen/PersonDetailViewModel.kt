/*
 * Loads one person and turns the result into tab state for the screen. uiState first emits
 * Loading. It then asks the repository for the person named by the saved person_id and emits
 * Shown, with one paged tab per domain, or LoadFailed. Cell clicks and error reporting are handled
 * by the injected handlers that the class delegates to.
 */
package com.lorsatra.wplay.person.screen

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import app.person.page.PersonPageEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus
import app.network3.Logger2
import app.person.PersonRepository
import app.tab.Tab
import app.tab.TabState

@HiltViewModel
class PersonDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val personRepository: PersonRepository,
    private val personPageEventController: PersonPageEventHandler,
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(),
    PersonPageEventHandler by personPageEventController,
    ErrorHandler by networkErrorReportController {

    private val personSearchId: String? = savedStateHandle["person_search_id"]

    /**
     * With SharingStarted.Lazily the load runs once, on the first collector, and is never
     * restarted. The replay of 1 gives later collectors the latest state without reloading.
     */
    val uiState: SharedFlow<TabState> = flow {
        emit(TabState.Loading)

        // If person_id is missing, error() throws after Loading has been emitted, and the
        // exception goes to CoroutineErrorLogger instead of producing LoadFailed.
        personRepository.getPerson(
            personId = savedStateHandle["person_id"] ?: error("personId is null"),
            personSearchId = personSearchId,
        ).onSuccess { data ->
            val tabs = data.domains.map { domain ->
                Tab(
                    domain.domain,
                    personRepository.getPersonsContents(
                        personId = savedStateHandle["person_id"] ?: error("personId is null"),
                        domain = domain.domain,
                    ).cachedIn(viewModelScope),
                    title = domain.title,
                )
            }
            // The initial tab is the position of majorDomainName among the domains. For domains
            // [a, b] with major b it is 1, and it is -1 when nothing matches. Each tab's paging
            // flow is cached in viewModelScope.
            emit(
                TabState.Shown(
                    name = data.name,
                    tabs = tabs,
                    initialTabIndex = data.domains.indexOfFirst { it.domain == data.majorDomainName },
                ),
            )
        }.onFailure {
            emit(TabState.LoadFailed)
            Logger2.e(it)
        }.handleError(ErrorHandlingType.ERROR_PAGE)
    }.shareIn(viewModelScope + CoroutineErrorLogger(CoroutineExceptionHandler), SharingStarted.Lazily, 1)

    /**
     * Reports the click on a cell of a person's tab and gives the route of the clicked content's
     * page, "nav://contents/{code}", the form the content links resolve to.
     */
    fun onCellClick(cellIndex: Int, cellType: String, code: String, domain: String): Uri {
        onClickCell(cellIndex, cellType, code, domain)
        return Uri.parse("nav://contents/$code")
    }
}
