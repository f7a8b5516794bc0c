/*
 * Requests from the webview screen to the view model; IntentCollector turns each subclass into
 * exactly one model call.
 */
package com.lorsatra.wplay.webview

import com.lorsatra.domain.action.PendingAction

sealed class WebviewIntent {
  data object Idle : WebviewIntent()

  /**
   * A null referrer is passed on as an empty string.
   */
  class StartIab(
    val ticketType: String,
    val referrer: String?,
  ) : WebviewIntent()

  class ChangePlan(
    val toPlan: String,
    val title: String,
    val description: String,
    val pendingAction: PendingAction?,
  ) : WebviewIntent()

  class CheckPromotion(
    val ticketType: String,
    val referrer: String?,
  ) : WebviewIntent()

  data object TryRestore : WebviewIntent()
}
