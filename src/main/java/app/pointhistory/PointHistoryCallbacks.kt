/*
 * One class serves three roles: swipe-refresh listener, RxJava three-argument function and ad
 * impression listener. Each callback casts the single target to the type its role needs. The
 * caller must therefore pass a target that fits the interface it registers the object under. A
 * mismatched target throws ClassCastException on the first call.
 */
package app.pointhistory

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel
import com.zenvitec.selberen.benefit.core.ad.ImpressionUrlBuilder
import com.zenvitec.selberen.benefit.presentation.common.ImpressionTracker
import com.zenvitec.selberen.benefit.presentation.feed.ad.HtmlAdView

import io.reactivex.functions.Function3

// Shared callback; which interface is used decides what type target has.
class PointHistoryCallbacks(val target: Any) :
    SwipeRefreshLayout.OnRefreshListener,
    Function3<Any, Any, Any, Any>,
    ImpressionTracker.OnImpressListener
{

    // Reloads both point fragments and stops the refresh indicator
    override fun onRefresh() {
        // Fragments are found by tag, and the safe casts skip any that are missing or of another
        // type. The refresh indicator is cleared in every case.
        with(target as PointRedemptionHistoryActivity) {
            (supportFragmentManager.findFragmentByTag("PointFragment") as? PointFragment)?.loadViewState()
            (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment") as? PointRedemptionHistoryFragment)?.loadViewState()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    // Delegates to the view model's three-argument function
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        // Only the Function3 interface is checked at runtime, not the parameter types. The
        // lambda's result is returned unchanged.
        with(target as (Any, Any, Any) -> Any) {
            return this.invoke(t1, t2, t3)
        }
    }

    // Reports the impression once per ad and notifies the listener
    override fun onImpress(v: View) {
        with(target as HtmlAdView) {
            // The != true test treats a null ad the same as an ad that was not yet impressed. In
            // that case the URL loop is skipped, but the listener is still notified.
            if (ad?.isImpressed != true) {
                ad?.let {
                    // Because the ad is marked before its URLs are requested, a repeated onImpress
                    // call for this ad skips the whole block.
                    it.markAsImpressed()

                    for (url in it.getImpressionUrls()) {
                        // Each impression URL is rebuilt with this view's BI session provider
                        // before it is dispatched.
                        val impressionUrl = ImpressionUrlBuilder.Builder(url)
                            .biSessionProvider(this.biSessionProvider)
                            .build()
                        this.campaignEventDispatcher.requestEventUrl(impressionUrl)
                    }
                }

                listener?.onImpressed()
            }
        }
    }
}
