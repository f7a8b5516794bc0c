/*
 * Passes only toast actions on to the wrapped collector and silently drops every other action.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import app.action.Action
import kotlinx.coroutines.flow.FlowCollector

internal class FilterEmitter(
    private val collector: FlowCollector<Action>,
) : FlowCollector<Action> {
    override suspend fun emit(value: Action) {
        when (value) {
            is Action.ShowToast -> collector.emit(value)
            else -> {}
        }
    }
}
