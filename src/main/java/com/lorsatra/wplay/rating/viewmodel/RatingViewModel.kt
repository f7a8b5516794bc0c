/*
 * Holds the rating screen's UI state in a StateFlow and feeds it from four coroutines started in
 * init, each on viewModelScope with a handler that logs uncaught failures. Supported domains, user
 * rating counts and unrated-content counts come from use-case flows. Pager steps arrive through
 * the viewPagerIntent channel; they choose the current domain and report tab changes to the stats
 * controller. Callers set the all-rated flags directly, and error handling is delegated to the
 * injected ErrorHandler.
 */
package com.lorsatra.wplay.rating.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.wplay.onboarding.view.OnboardingStep
import app.rating5.UnratedContentCount
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.callback4.ObserveSupportedDomainUseCase
import app.callback4.ObserveUnratedContentCountUseCase
import app.rating.tracking.RatingStatsController
import app.usecase2.GetUserActionsCountsUseCase
import com.lorsatra.wplay.rating.viewmodel.RatingState as RatingUiState

@HiltViewModel
class RatingViewModel @Inject constructor(
    getUserActionsCountsUseCase: GetUserActionsCountsUseCase,
    private val ratingStatsController: RatingStatsController,
    observeSupportedDomainUseCase: ObserveSupportedDomainUseCase,
    observeUnratedContentCountUseCase: ObserveUnratedContentCountUseCase,
    networkErrorReportController: ErrorHandler,
) : ViewModel(), ErrorHandler by networkErrorReportController {

    data class State(
        val domains: List<Domain>,
        val currentDomain: Domain,
        val videoRatingCount: Int,
        val webtoonRatingCount: Int,
        val unratedContentCount: UnratedContentCount,
        val isVideoAllRated: Boolean,
        val isWebtoonAllRated: Boolean,
    ) {
        companion object {
            val DEFAULT = State(
                domains = listOf(Domain.VIDEO, Domain.WEBTOON),
                currentDomain = Domain.VIDEO,
                videoRatingCount = 0,
                webtoonRatingCount = 0,
                unratedContentCount = UnratedContentCount.EMPTY,
                isVideoAllRated = false,
                isWebtoonAllRated = false,
            )
        }
    }

    /**
     * Passing the CoroutineExceptionHandler companion as the key makes this a standard handler
     * element; uncaught exceptions from the launched collectors are logged instead of reaching the
     * thread's default handler.
     */
    private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)

    /**
     * Declared above init so it already holds its value when the collectors read it, because
     * Kotlin runs property initialisers and init blocks in textual order.
     */
    private val _state: MutableStateFlow<RatingUiState> = MutableStateFlow(RatingUiState.DEFAULT)
    val state: StateFlow<RatingUiState>
        get() = _state.asStateFlow()

    /**
     * Unlimited capacity means senders never suspend. The one consumeAsFlow collector in init
     * drains the channel, and that flow can be collected only once.
     */
    val viewPagerIntent = Channel<OnboardingStep>(Channel.UNLIMITED)

    fun setVideoAllRated(isAllRated: Boolean) {
        _state.update { it.updateVideoAllRated(isAllRated) }
    }

    fun setWebtoonAllRated(isAllRated: Boolean) {
        _state.update { it.updateWebtoonAllRated(isAllRated) }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            observeSupportedDomainUseCase()
                .flowOn(exceptionHandler)
                .distinctUntilChanged()
                .collect { domains ->
                    if (_state.value.domains != domains) {
                        // Compares against the current state, not just the previous emission, so a
                        // list equal to what the state already holds causes no update.
                        _state.update { it.updateDomains(domains) }
                    }
                }
        }

        viewModelScope.launch(exceptionHandler) {
            // Nulls are dropped after distinctUntilChanged, so a result equal to one seen before
            // an intervening null still passes through.
            getUserActionsCountsUseCase()
                .flowOn(exceptionHandler)
                .distinctUntilChanged()
                .filterNotNull()
                .collect { result ->
                    _state.update {
                        it.updateCounts(
                            videoRatingCount = result.videoRatingCount,
                            webtoonRatingCount = result.webtoonRatingCount,
                        )
                    }
                }
        }

        viewModelScope.launch(exceptionHandler) {
            // Repeated identical steps in a row are ignored. collectLatest cancels a step's
            // handling if a newer step arrives first.
            viewPagerIntent.consumeAsFlow()
                .flowOn(exceptionHandler)
                .distinctUntilChanged()
                .collectLatest { step ->
                    val currentDomain = _state.value.currentDomain
                    val domain = getDomain(step)

                    // For example, with VIDEO current, EndStep maps to WEBTOON, so
                    // changeTab(WEBTOON) is reported; a repeated domain is not reported, but the
                    // state is updated in both cases.
                    if (currentDomain != domain) {
                        ratingStatsController.changeTab(domain)
                    }

                    _state.update { it.updateDomain(domain) }
                }
        }

        viewModelScope.launch(exceptionHandler) {
            observeUnratedContentCountUseCase()
                .flowOn(exceptionHandler)
                .collectLatest { count ->
                    _state.update { it.updateUnratedContentCount(count) }
                }
        }

        // Runs once per ViewModel instance, when it is created.
        ratingStatsController.loadView()
    }

    /**
     * The when has no else branch, so a new OnboardingStep subtype will not compile until it is
     * mapped to a domain.
     */
    private fun getDomain(step: OnboardingStep): Domain = when (step) {
        is OnboardingStep.StartStep -> {
            Domain.VIDEO
        }

        is OnboardingStep.EndStep -> {
            Domain.WEBTOON
        }
    }

    private class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only the exception's toString is logged, so the stack trace is not recorded.
            Logger2.e(exception.toString())
        }
    }
}
