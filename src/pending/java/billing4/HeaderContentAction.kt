package billing4

import com.lorsatra.wplay.billing.BillingResultHeader
import runtime.updateChangedFlags

internal class HeaderContentAction(
    private val title: String,
    private val subtitle: String,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int,
) : Function2<d0.p_2, Int, Unit> {
    override fun invoke(p1: d0.p_2, p2: Int) {
        // Variant 0 draws the billing header and any other value draws the player header, with the
        // same arguments.
        if (variant == 0) {
            // Bit 0x1 is forced into the changed flags before they are passed on.
            BillingResultHeader(
                title,
                subtitle,
                p1,
                updateChangedFlags(changed or 0x1),
                defaults,
            )
        } else {
            app.player4.PlayerHeader(
                title,
                subtitle,
                p1,
                updateChangedFlags(changed or 0x1),
                defaults,
            )
        }
    }
}
