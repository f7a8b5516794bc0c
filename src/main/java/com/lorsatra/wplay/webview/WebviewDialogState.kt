/*
 * Lists the dialogs and views the webview screen can show, each subclass carrying only the data
 * its own dialog needs.
 */
package com.lorsatra.wplay.webview

import billing3.BillingPurchase
import com.lorsatra.domain.action.PendingAction

sealed class WebviewDialogState {
  // 단순 메시지 다이얼로그
  class ShowMessage(
    val title: Int,
    val description: Int,
  ) : WebviewDialogState()

  // action 실행 여부 확인 다이얼로그
  class ShowDialog(
    val title: String,
    val description: String,
    val pendingAction: PendingAction?,
  ) : WebviewDialogState()

  /**
   * Holds the throwable whose failure is being shown.
   */
  class ShowErrorView(val e: Throwable) : WebviewDialogState()

  class ShowProductTicket(
    val productId: String,
    val ticketType: String,
  ) : WebviewDialogState()

  class ShowTicketRestore(val ticketType: String) : WebviewDialogState()

  class PromotionNotApplicable(val productId: String) : WebviewDialogState()

  /**
   * Pairs the earlier purchase and user code with the target plan, title, description and pending
   * action, the same fields a ChangePlan intent supplies.
   */
  class PurchaseConfirm(
    val prevPurchase: BillingPurchase,
    val userCode: String,
    val productId: String,
    val toPlan: String,
    val title: String,
    val description: String,
    val pendingAction: PendingAction?,
  ) : WebviewDialogState()
}
