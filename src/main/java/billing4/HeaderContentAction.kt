/*
 * A composable function object that draws a header from a title and a subtitle. Variant 0 draws
 * BillingResultHeader, and any other variant draws PlayerHeader from app.player4, with the two
 * strings passed in the same order.
 */
package billing4

import com.lorsatra.wplay.billing.BillingResultHeader
import androidx.compose.runtime.Composable

internal class HeaderContentAction(
    private val title: String,
    private val subtitle: String,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int,
) : @Composable () -> Unit {
    // changed and defaults are kept from the restart form and not read.
    @Composable
    override fun invoke() {
        if (variant == 0) {
            BillingResultHeader(
                title,
                subtitle,
            )
        } else {
            app.player4.PlayerHeader(
                title,
                subtitle,
            )
        }
    }
}
