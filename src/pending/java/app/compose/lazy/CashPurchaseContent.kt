/*
 * Stores the arguments of one PurchaseContentLayout call and replays them each time the Compose
 * runtime invokes this object as a function of a composer and an int, so the layout can be run
 * again with the same inputs.
 */
package app.compose.lazy

import com.lorsatra.tv.theater.cash.PurchaseContentLayout
import runtime.ChangedFlags as ComposeRuntimeUtils
import androidx.compose.runtime.Composer

/**
 * changed holds the caller's changed-flag bits from the original call and is reused on every
 * replay.
 */
class CashPurchaseContent(
    @JvmField val enabled: Boolean,
    @JvmField val title: String,
    @JvmField val backdropUrl: String,
    @JvmField val uiState: PurchaseContentState,
    @JvmField val couponSelectState: CouponSelectState,
    @JvmField val onShowCharge: Function0<Unit>,
    @JvmField val onPurchaseContent: Function0<Unit>,
    @JvmField val finish: Function0<Unit>,
    @JvmField val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Invoked by the compose runtime with the parent's changed flags; the flags argument itself is
     * not used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // ORing 1 into changed sets bit 0 before the flags are updated (for example, 6 becomes 7),
        // which under Compose's changed-flag convention requests a forced recomposition.
        PurchaseContentLayout(
            enabled,
            title,
            backdropUrl,
            uiState,
            couponSelectState,
            onShowCharge,
            onPurchaseContent,
            finish,
            composer,
            ComposeRuntimeUtils.updateChangedFlags(changed or 1)
        )
    }
}
