/*
 * Opens the charging screen or the content purchase screen through NavigationRequest and packs the
 * caller's data into a Bundle. Both purchase overloads use request code 2002. They differ only in
 * whether they send a list of sales codes or a single one, under different keys.
 */
package app.playback.settings

import android.content.Context
import android.os.Bundle
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.ui.menu.CashNavigator
import com.lorsatra.domain.cash.entity.SalesCode
import androidx.core.os.bundleOf

class PurchaseNavigator : CashNavigator {
    override fun goToChargePage(
        context: Context,
        referrer: String
    ) {
        // Request code 1001 lets the caller tell this result apart from purchase results, which
        // come back with 2002.
        NavigationRequest.with(context, TvScreen.CHARGING_CASH)
            .setRequestCode(1001)
            .setArguments(
                Bundle().apply {
                    // The referrer goes under "REFERRER" here, while the purchase screen receives
                    // it under "default_params".
                    putString("REFERRER", referrer)
                }
            ).start()
    }

    override fun goToPurchaseContentPage(
        context: Context,
        title: String?,
        salesCodes: List<SalesCode>,
        backdropUrl: String,
        isPreOrder: Boolean,
        referrer: String
    ) {
        NavigationRequest.with(context, TvScreen.PURCHASE_CONTENT)
            .setRequestCode(2002)
            .setArguments(
                bundleOf(
                    "title" to title
                ).apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList("episode_sales_code", ArrayList(salesCodes))
                    putString("default_params", referrer)
                    putString("backdrop_url", backdropUrl)
                    putBoolean("is_preorder", isPreOrder)
                }
            ).start()
    }

    override fun goToPurchaseContentPage(
        context: Context,
        title: String?,
        salesCode: SalesCode,
        backdropUrl: String,
        isPreOrder: Boolean,
        referrer: String
    ) {
        NavigationRequest.with(context, TvScreen.PURCHASE_CONTENT)
            .setRequestCode(2002)
            .setArguments(
                bundleOf(
                    "title" to title
                ).apply {
                    // Single-code purchases use this key instead of "episode_sales_code", so the
                    // receiving screen has to look for both.
                    putParcelable("sales_code", salesCode)
                    putString("default_params", referrer)
                    putString("backdrop_url", backdropUrl)
                    putBoolean("is_preorder", isPreOrder)
                }
            ).start()
    }
}
