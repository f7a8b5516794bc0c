/*
 * Adapts ContentClickListener to a plain (String, String) -> Unit, forwarding the account slug and
 * the account id, in that order, to onClickProfile.
 */
package app.cell.detail

import app.detail.actions.ContentClickListener

@androidx.compose.runtime.Stable
internal class ProfileClickFunction(
    private val clickListener: ContentClickListener,
) : (String, String) -> Unit {
    override fun invoke(
        accountSlug: String,
        accountId: String,
    ) {
        return clickListener.onClickProfile(accountSlug, accountId)
    }
}
