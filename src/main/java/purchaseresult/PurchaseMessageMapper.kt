/*
 * Maps a completed purchase's type to a pair of string resource ids, title first and description
 * second, for either a purchase or a restore.
 */
@file:JvmName("PurchaseMessageMapper")

package purchaseresult

import billing.state.PurchaseFlowState
import app.billing.AppStrings

fun PurchaseFlowState.PurchaseComplete.PurchaseType.getTitleAndDesc(): Pair<Int, Int> {
    return when (this) {
        PurchaseFlowState.PurchaseComplete.PurchaseType.PURCHASE ->
            AppStrings.purchase_title_success to AppStrings.purchase_subtitle_success
        PurchaseFlowState.PurchaseComplete.PurchaseType.RESTORE ->
            AppStrings.aos_restore_success to AppStrings.aos_iab_already
    }
}
