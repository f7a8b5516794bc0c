/*
 * Wraps a billing action and a callback as a no-argument function, and invoking it passes that
 * action to the callback whatever the variant is.
 */
package billing4

import com.lorsatra.wplay.billing.BillingAction

internal class ActionClickHandler(
    private val onClickButton: (BillingAction) -> Unit,
    private val action: BillingAction,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> onClickButton(action)
            1 -> onClickButton(action)
            else -> onClickButton(action)
        }
    }
}
