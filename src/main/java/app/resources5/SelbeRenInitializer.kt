/*
 * Initializes the SDK once with an app id and a feed unit id chosen by environment, and a feed
 * config that hides the navigation bar and uses the reward header adapter.
 */
package app.resources5

import android.app.Application
import app.devsettings.model.Environment2 as Environment
import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.sdk.ZenvitecSdk

object SelbeRenInitializer {
    fun init(
        application: Application, subdomain: Environment
    ) {
        // Only Production uses the production ids, and every other environment shares the dev
        // pair.
        val (appId, feedUnitId) = when (subdomain) {
            Environment.Production -> "ZENVITEC_APP_ID_PRODUCTION" to "ZENVITEC_FEED_UNIT_ID_PRODUCTION"
            // Because this when is an expression with no else branch, every Environment case must
            // be listed.
            Environment.Staging, is Environment.Dev, Environment.MarsA, Environment.MarsB ->
                "ZENVITEC_APP_ID_DEV" to "ZENVITEC_FEED_UNIT_ID_DEV"
        }
        // The header adapter is passed as a class, so the SDK creates instances itself, which
        // needs a no-argument constructor.
        val feedConfig = FeedConfig.Builder(feedUnitId)
            .navigationBarVisibility(false)
            .feedHeaderViewAdapterClass(RewardHeaderViewAdapter::class.java)
            .build()

        ZenvitecSdk.initialize(
            application = application,
            selbeRenBenefitConfig = SelbeRenBenefitConfig.Builder(appId)
                .setDefaultFeedConfig(feedConfig)
                .build()
        )
    }
}
