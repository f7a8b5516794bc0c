/*
 * Opens the sign-up dialog for the payment path and bundles the plan with the fragment's pending
 * action.
 */
package app.webview

import androidx.core.os.bundleOf
import com.lorsatra.wplay.webview.BaseWebviewFragment

suspend fun BaseWebviewFragment.`ShowLoginOptionCoroutine`(plan: String?) {
    sessionNavigator.showSignUpDialog(
        requireActivity(), "/payment", bundleOf("plan" to plan, "pending_action" to pendingAction)
    )
}
