/*
 * After login, casts the captured values to a feed handler, context and entry point, then logs an
 * error if the families policy check restricts the user, or otherwise starts the feed activity
 * built from the handler's configuration.
 */
package api

import android.content.Context
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler
import com.zenvitec.selberen.benefit.presentation.login.OnLoggedInListener
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Shared callback; [kind] selects which of the handled operations runs for the captured values.
 */
class MetaArrayKeysCallback(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : OnLoggedInListener {

    override fun onLoggedIn() {
        // A null or differently typed captured value makes these casts throw before any check
        // runs.
        val feedHandler = target as FeedHandler
        val context = arg as Context
        val entryPoint = extra as EntryPoint
        // When this returns true, nothing is opened.
        if (feedHandler.isRestrictedByFamiliesPolicyUseCase.invoke()) {
            BuzzLog.e(
                "FeedHandler",
                "[GOOGLE_AGE_POLICY] SelbeRenFeed can not be opened because families policy mode is enabled and the user is a child."
            )
        } else {
            context.startActivity(FeedHandler.getSolraTorIntent(context, feedHandler.feedConfig, entryPoint))
        }
    }
}
