package com.lorsatra.wplay.contentDetail.viewModel

import app.action.Action
import app.injection.contentdetail.StringResources
import com.lorsatra.domain.content.entity.detail.ContentDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class ContentDetailViewModel : androidx.lifecycle.ViewModel() {
    class ForwardingFlow(private val upstream: Flow<Any>) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(FilterEmitter(collector))
        }
    }

    private suspend fun FlowCollector<Any?>.emitContentDetails(
        upstreamValue: Action.RefreshPage
    ) {
        val filtered = contentCodeFlow.filterNotNull().onEach(ContentCodeHandler(this@ContentDetailViewModel))
        // catch only sees failures from upstream of it, and the handler may emit a fallback value
        // through this collector instead of ending the flow.
        val mapped = StateCollector(filtered, this@ContentDetailViewModel).catch {
            StateFlowErrorHandler(this@ContentDetailViewModel).invoke(this, it)
        }
        // Suspends until the mapped flow completes or is cancelled.
        emitAll(mapped)
    }

    private suspend fun FlowCollector<Any?>.emitSeriesEpisodes(
        upstreamValue: ContentDetail.SeasonedDetail
    ) {
        emitAll(seriesEpisodeSortTypeUseCase.invoke(upstreamValue.seriesCode))
    }

    class UnitMappedFlow(private val upstream: Flow<Any>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(UnitMappingCollector(collector))
        }
        class UnitMappingCollector<T>(private val upstream: FlowCollector<Unit>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast throws ClassCastException for any value that is not
                // Action.RefreshEpisodes; only the fact that one arrived is passed on, as Unit.
                value as Action.RefreshEpisodes
                upstream.emit(Unit)
            }
        }
    }

    class IntMappedFlow(private val upstream: Flow<Any>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(IntMappingCollector(collector))
        }
        class IntMappingCollector<T>(private val upstream: FlowCollector<Int>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Values other than Action.ShowToast fail this cast; only the resource id is
                // forwarded.
                val integer = (value as Action.ShowToast).textResId
                upstream.emit(integer)
            }
        }
    }

    private suspend fun toggleMehCoroutine(contentCode: String, isMeh: Boolean) {
        toggleMehContentUseCase(contentCode, isMeh)
        // The event carries the new meh state, the opposite of isMeh.
        sendClickMehEvent(!isMeh)
        // The toast is queued only after the use case returns, so a failed toggle shows no toast.
        sideEffectEvents.tryEmit(
            Action.ShowToast(if (isMeh) StringResources.meh_cancel_toast else StringResources.meh_toast)
        )
        val userActions = userActionsFlow.value
        // Marking as meh clears the wish; cancelling meh keeps it.
        val wished = isMeh && userActions?.wish == true
        // When no user actions are loaded, null is stored here.
        savedStateHandle["userActions"] = userActions?.copy(
            wish = wished,
            meh = !isMeh
        )
    }

    private suspend fun toggleWishCoroutine(contentCode: String, isWished: Boolean) {
        toggleWishContentUseCase(contentCode, isWished)
        sendClickWishEvent(getRemyId())
        sideEffectEvents.tryEmit(
            Action.ShowToast(if (isWished) StringResources.cancel_wished_toast else StringResources.wished_toast)
        )
        val userActions = userActionsFlow.value
        // The wish flag flips from its prior value; meh is left unchanged.
        savedStateHandle["userActions"] = userActions?.copy(wish = !isWished)
    }
}
