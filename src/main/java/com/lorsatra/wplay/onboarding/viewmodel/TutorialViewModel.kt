/*
 * Tracks a two-step onboarding tutorial. Step intents sent into an unbounded channel are turned
 * into the current domain, written into the state flow and reported through the stats callbacks,
 * while a use-case flow keeps the action counts in that same state. The UI reports whether all
 * videos are rated or all webtoons are wished through the two setters. complete() marks the
 * current domain's tutorial as done at most once per domain, guarded by a mutex and a local set of
 * finished domains.
 */
package com.lorsatra.wplay.onboarding.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.wplay.onboarding.view.OnboardingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import app.detail.callback.DetailActionCallbacks
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.usecase2.CompleteTutorialUseCase
import app.usecase2.GetUserActionsCountsUseCase

@HiltViewModel
class TutorialViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getUserActionsCountsUseCase: GetUserActionsCountsUseCase,
    private val completeTutorialUseCase: CompleteTutorialUseCase,
    private val onboardingStatsController: DetailActionCallbacks,
) : ViewModel() {
    /**
     * Read once at construction; a missing entry gives an empty list, and pendingAction below
     * falls back to null.
     */
    val domains: List<Domain> = savedStateHandle.get<List<Domain>>(KEY_TUTORIAL_DOMAINS) ?: emptyList()
    val pendingAction: PendingAction? = savedStateHandle.get<PendingAction>(KEY_PENDING_ACTION)

    /**
     * UNLIMITED capacity lets senders send without suspending; consumeAsFlow allows this channel
     * only one collector, the one in init.
     */
    val intent: Channel<OnboardingStep> = Channel(UNLIMITED)
    private val _state = MutableStateFlow<TutorialState>(TutorialState.DEFAULT)
    val state: StateFlow<TutorialState>
        get() = _state.asStateFlow()

    /**
     * Only read or changed inside mutex.withLock, so overlapping complete() calls see a consistent
     * set.
     */
    private val tutorialCompletedDomains = mutableSetOf<Domain>()

    init {
        viewModelScope.launch {
            // Null emissions and repeats of the same counts are dropped, so the state updates only
            // when the counts change.
            getUserActionsCountsUseCase()
                .filterNotNull()
                .distinctUntilChanged()
                .collect { count ->
                    Logger.d(count.toString())
                    _state.update { it.updateCounts(count.videoRatingCount, count.webtoonWishCount) }
                }
        }

        viewModelScope.launch {
            // Consecutive equal steps are skipped, and collectLatest cancels the handling of a
            // step still running when the next one arrives.
            intent.consumeAsFlow()
                .distinctUntilChanged()
                .collectLatest { step ->
                Logger.d(step.toString())
                val domain = getCurrentDomain(step)
                _state.update { it.updateDomain(domain) }
                onboardingStatsController.loadView(domain)
            }
        }
    }

    private val mutex = Mutex()

    /**
     * The when has no else branch, so it covers every step type; StartStep gives VIDEO and EndStep
     * gives WEBTOON.
     */
    private fun getCurrentDomain(step: OnboardingStep): Domain =
        when (step) {
            is OnboardingStep.StartStep -> Domain.VIDEO
            is OnboardingStep.EndStep -> Domain.WEBTOON
        }

    fun complete() {
        // This is a separate IO scope rather than viewModelScope, so the work keeps running even
        // if the ViewModel is cleared; the scope cancels itself when the work ends.
        val backgroundScope = CoroutineScope(Dispatchers.IO)
        backgroundScope.launch {
            // The domain is read before taking the lock, so a call waiting on the mutex still
            // completes the domain that was current when its coroutine started.
            val domain = state.value.currentDomain
            mutex.withLock {
                // Domains already recorded as completed skip the use case entirely.
                if (tutorialCompletedDomains.contains(domain)) return@withLock

                val result = completeTutorialUseCase(domain)
                if (result.isSuccess) {
                    // Only a successful true result records the domain; a success with false, or a
                    // failure, leaves it open for a later call to retry.
                    if (result.getOrNull() == true) {
                        tutorialCompletedDomains.add(domain)
                    }
                    Logger.d("")
                }
                result.onFailure { Logger.e(it) }
            }
            backgroundScope.cancel()
        }
    }

    fun setVideoAllRated(isAllRated: Boolean) {
        _state.update { it.updateVideoAllRated(isAllRated) }
    }

    fun setWebtoonAllWished(isAllWished: Boolean) {
        _state.update { it.updateWebtoonAllWished(isAllWished) }
    }

    data class State(
        val currentDomain: Domain,
        val videoRatingCount: Int,
        val webtoonWishCount: Int,
        val isVideoAllRated: Boolean,
        val isWebtoonAllWished: Boolean,
    ) {
        companion object {
            /**
             * Starts on the VIDEO domain with zero counts and nothing rated or wished.
             */
            val DEFAULT = State(
                currentDomain = Domain.VIDEO,
                videoRatingCount = 0,
                webtoonWishCount = 0,
                isVideoAllRated = false,
                isWebtoonAllWished = false,
            )
        }
    }

    companion object {
        /**
         * Keys of the saved-state entries read into domains and pendingAction.
         */
        const val KEY_TUTORIAL_DOMAINS = "tutorial_domains"
        const val KEY_PENDING_ACTION = "pending_action"
    }
}
