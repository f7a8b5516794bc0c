/*
 * Maps each WebviewIntent to one WebviewViewModel call and turns failures into an error view
 * followed by idle. Because emit suspends until that call returns, intents are handled strictly
 * one after another.
 */
package com.lorsatra.wplay.webview

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class IntentCollector(
  private val scope: CoroutineScope,
  private val model: WebviewViewModel,
) : FlowCollector<WebviewIntent> {
  override suspend fun emit(value: WebviewIntent) {
    try {
      // Null referrers reach the model as empty strings.
      when (value) {
        is WebviewIntent.Idle -> model.setStateIdle()

        is WebviewIntent.CheckPromotion -> model.checkPromotionAvailable(
          value.ticketType,
          value.referrer.orEmpty()
        )

        is WebviewIntent.TryRestore -> model.tryRestore()

        is WebviewIntent.StartIab -> model.tryStartIab(value.ticketType, value.referrer.orEmpty())

        is WebviewIntent.ChangePlan -> model.tryChangeIab(
          value.toPlan,
          value.title,
          value.description,
          value.pendingAction
        )
      }
    } catch (e: Throwable) {
      // Cancellation is rethrown so that stopping the collecting coroutine ends collection instead
      // of being shown as an error.
      if (e is CancellationException) throw e
      // Non-Exception throwables skip the error view but still fall through to idle.
      if (e is Exception) {
        model.stateChangeAsShowErrorView(e)
      }
      model.setStateIdle()
    }
  }
}
