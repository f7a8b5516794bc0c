package app.ui.menu

import android.content.Context
import com.lorsatra.domain.cash.entity.SalesCode

/**
 * Opens the cash charge page and the content purchase page, in the form its Kotlin implementor
 * and callers use (a SalesCode, not its mangled String form); the decompiled Java form waits in
 * pending.
 */
interface CashNavigator {
    fun goToChargePage(context: Context, referrer: String)

    /**
     * Single sales-code variant; the other overload takes a list of SalesCode.
     */
    fun goToPurchaseContentPage(
        context: Context,
        title: String?,
        salesCode: SalesCode,
        backdropUrl: String,
        isPreOrder: Boolean,
        referrer: String,
    )

    fun goToPurchaseContentPage(
        context: Context,
        title: String?,
        salesCodes: List<SalesCode>,
        backdropUrl: String,
        isPreOrder: Boolean,
        referrer: String,
    )

    /**
     * Request codes and extra keys for those pages.
     */
    companion object {
        const val CHARGING_CASH_PAGE = 1001
        const val KEY_CHARGING_RESULT = "result"
        const val KEY_REFERRER = "REFERRER"
        const val PURCHASE_CONTENT_PAGE = 2002
    }
}
