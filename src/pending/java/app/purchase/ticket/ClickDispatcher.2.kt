package app.purchase.ticket

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.UnitConfig
import com.zenvitec.selberen.benefit.core.models.Product
import com.zenvitec.selberen.benefit.extauth.presentation.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthLoginSingleFragment
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeed
import com.zenvitec.selberen.benefit.presentation.feed.navigation.NativeToFeedLayout
import com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog
import com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.selberen.browser.R

// Branches of app.purchase.ticket.ClickDispatcher.onClick `when (kind)`, kinds 6, 8, 10 and 23, moved here verbatim.
// They are click lambdas from inside another build of the Selbe-Ren SDK: its NativeToFeedLayout kept the unit id,
// native unit id and navigator in `a`, `b` and `e` and opened the feed itself, its interstitial screens
// (InterstitialAdDialog, InterstitialAdBottomSheet) had a compare-price button, and its extauth flow had an
// ExternalAuthLoginSingleFragment; the SDK's classes in the tree have none of these (the tree's NativeToFeedLayout
// handles its own click). Nothing in the app builds these kinds (it builds 7, 11 and 13).

            6 -> {
                val layout = target as NativeToFeedLayout
                val context = arg as Context
                val unitConfig = SelbeRenBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)
                // The unit id from the feed config is only a fallback when the layout has none
                // set.
                if (layout.a == null) {
                    layout.a = unitConfig?.unitId
                }
                // Both ids are needed. Without them the click only logs and does not navigate.
                if (layout.a != null && layout.b != null) {
                    // The navigator is created lazily on the first click and reused after that. If
                    // there is no feed config, nothing opens.
                    if (layout.e == null) {
                        val feedConfig: UnitConfig? = SelbeRenBenefitBase.getInstance().config.feedConfig
                        if (feedConfig != null) {
                            layout.e = SelbeRenFeed.createFeedNavigator(feedConfig as FeedConfig)
                        }
                    }
                    val navigator: SelbeRenNavigator? = layout.e
                    if (navigator != null) {
                        // The entry point is set again on every click, from the current native
                        // unit id.
                        navigator.setEntryPoint(EntryPoint(EntryPoint.Type.NATIVE, layout.b.toString()))
                        navigator.open(context)
                    }
                } else {
                    BuzzLog.d("NativeToFeedLayout", "Cannot navigate to Feed. Please set unitId and nativeUnitId.")
                }
            }
            8 -> {
                val dialog = target as InterstitialAdDialog
                // The browser is opened on the product's priceCheckUrl. If no activity can handle
                // the VIEW intent, the exception is logged and a toast is shown instead of
                // crashing.
                val intent = Intent("android.intent.action.VIEW", Uri.parse((arg as Product).priceCheckUrl))
                // The flag value is FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456)
                try {
                    dialog.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e("InterstitialAdDialog", "comparePriceButton.setOnClickListener", e)
                    Toast.makeText(dialog, dialog.getString(R.string.bz_browser_error_browser), 0).show()
                }
            }
            10 -> {
                val sheet = target as InterstitialAdBottomSheet
                // Same flow as kind 8, but started from the bottom sheet, and errors are logged
                // under its own tag.
                val intent = Intent("android.intent.action.VIEW", Uri.parse((arg as Product).priceCheckUrl))
                intent.addFlags(268435456)
                try {
                    sheet.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e("InterstitialAdBottomSheet", "updateCpsLayout", e)
                    Toast.makeText(sheet, sheet.getString(R.string.bz_browser_error_browser), 0).show()
                }
            }
            23 -> {
                val f = target as ExternalAuthLoginSingleFragment
                f.viewModel.onLoginClicked(arg as ExternalAuthProvider)
            }
