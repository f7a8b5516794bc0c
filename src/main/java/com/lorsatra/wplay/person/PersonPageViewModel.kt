/*
 * Loads one person by the id and optional search id taken from saved state, shares that single
 * result, and turns it into page state for the screen. A failed load is logged and shared as null.
 * Nulls are filtered out, so in that case the state stays at Initial, which holds the saved name
 * or an empty string. Domain lookups reuse the shared result, and click events are handed to the
 * injected controller.
 */
package com.lorsatra.wplay.person

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import event.PageEventController

import com.lorsatra.wplay.core.dto.aiocontent.Domain

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

import logging.Logger
import util.recoverExceptCancellation

import app.profile2.Person as PersonInfo

import app.person.PersonRepository

@HiltViewModel
class PersonPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personRepository: PersonRepository,
    private val personPageEventController: PageEventController,
) : ViewModel(),
    PageEventController {

    /**
     * requireNotNull throws if the saved state has no "person_id", so construction fails.
     */
    val personId = requireNotNull(savedStateHandle.get<String>("person_id"))
    val searchId = savedStateHandle.get<String?>("person_search_id")
    /**
     * When set, getInitialDomainIndex uses it in place of the person's major domain.
     */
    var selectedDomain: Domain? = null

    // Failures (except cancellation) are logged and emitted as null.
    private val personFlow: SharedFlow<PersonInfo?> = flow {
        // Runs once, when the first subscriber arrives. The replay of 1 gives the same result to
        // later collectors, such as getDomainByPosition, without a second fetch.
        personRepository.getPerson(personId, searchId).recoverExceptCancellation {
            Logger.logException(it)
            null
        }.let {
            emit(it.getOrNull())
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)

    class PersonStateFlow(
        private val upstream: Flow<PersonInfo>,
    ) : Flow<PersonPageState.Content> {

        override suspend fun collect(collector: FlowCollector<PersonPageState.Content>) {
            // Every person from upstream becomes exactly one Content value.
            val mapper = PersonStateMapper(collector)
            upstream.collect(mapper)
        }

        class PersonStateMapper(
            private val collector: FlowCollector<PersonPageState.Content>,
        ) : FlowCollector<PersonInfo> {

            /**
             * With domains [A, B] and majorDomainName "C", initialDomainIndex is -1.
             */
            override suspend fun emit(value: PersonInfo) {
                collector.emit(
                    PersonPageState.Content(
                        name = value.name,
                        domains = value.domains,
                        initialDomainIndex = value.domains.indexOfFirst { it.domain == value.majorDomainName },
                    ),
                )
            }
        }
    }

    val personPageState: StateFlow<PersonPageState> = personFlow.filterNotNull().let {
        PersonStateFlow(it)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PersonPageState.Initial(savedStateHandle.get<String>("person_name") ?: ""),
    )

    /**
     * Suspends until the load finishes. The !! throws when the load failed.
     */
    suspend fun getDomainByPosition(position: Int): Domain {
        return personFlow.first()?.domains!![position]
    }

    /**
     * If selectedDomain is not in the list, indexOfFirst gives -1. That value is not null, so
     * initialDomainIndex is not used.
     */
    fun getInitialDomainIndex(personPageState: PersonPageState.Content): Int {
        return selectedDomain?.let { domain ->
            personPageState.domains.indexOfFirst { it == domain }
        } ?: personPageState.initialDomainIndex
    }

    /**
     * The class implements PageEventController only by delegating to the injected one.
     */
    override fun onClickCell(
        index: Int,
        contentType: String,
        contentCode: String,
        filterType: String,
    ) {
        personPageEventController.onClickCell(index, contentType, contentCode, filterType)
    }

    override fun onClickTab(domain: Domain) {
        personPageEventController.onClickTab(domain)
    }
}
