/*
 * Wraps a close callback and a navigator as a function object, so invoking it first closes and
 * then calls one PurchaseButtonActions method with the held Activity.
 */
package app.compose.preview

import android.app.Activity
import app.ui.menu.PurchaseButtonActions

// Closes the dialog, then runs the navigator action chosen by caseIndex.
internal class NavigationAction(
    private val onClickClose: () -> Unit,
    private val navigator: PurchaseButtonActions,
    private val context: Activity,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        // Cases 0 and 3 both open sign-in, and any index outside 0 to 3, negatives included, falls
        // through to certification.
        when (caseIndex) {
            0 -> {
                onClickClose()
                navigator.onClickSignIn(context)
            }

            1 -> {
                onClickClose()
                navigator.onClickSignUpOrPurchase(context)
            }

            2 -> {
                onClickClose()
                navigator.onClickPurchase(context)
            }

            3 -> {
                onClickClose()
                navigator.onClickSignIn(context)
            }

            else -> {
                onClickClose()
                navigator.onClickCertification(context)
            }
        }
    }
}
