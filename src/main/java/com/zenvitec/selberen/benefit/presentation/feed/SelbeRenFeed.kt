package com.zenvitec.selberen.benefit.presentation.feed

import android.content.Context
import android.net.Uri
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint

/**
 * A benefit hub feed.
 *
 * <p>
 *   This feed can preload benefit hub ads (articles and advertisements) or return a preloaded ad.
 * </p>
 *
 * Use this class as follows.
 * <pre>
 * <code>
 * private val selbeRenFeed = SelbeRenFeed.Builder().feedConfig(myFeedConfig)
 * .theme(mySelbeRenFeedTheme).build()
 * selbeRenFeed.load(object: SelbeRenFeed.FeedLoadListener {
 *     override fun onError(error: AdError) {
 *         // handle error
 *     }
 *
 *     override fun onSuccess() {
 *         // handle success
 *     }
 * })
 * </code>
 * </pre>
 */
class SelbeRenFeed private constructor(
    private val config: FeedConfig,
    theme: SelbeRenFeedTheme,
) {
    private val handler: FeedHandler

    /**
     * Creating a feed resets the item loader and replaces the theme for this unit id, which
     * affects every other feed sharing that unit.
     */
    init {
        FeedItemLoaderManager.reset(config.unitId)
        FeedThemeManager.set(config.unitId, theme)
        handler = FeedHandler(config, true)
    }

    /**
     * SelbeRenFeed.Builder, used to configure a SelbeRenFeed.
     *
     * @see {@link #feedConfig}
     */
    class Builder {
        /**
         * Captured when the builder is created, so a default theme set afterwards does not reach
         * this builder.
         */
        private var theme = getDefaultFeedTheme()
        /**
         * Taken from the SDK-wide default config when the builder is created; feedConfig()
         * overrides it. This reads SelbeRenBenefitBase.instance, so the SDK must already be set up
         * before a builder is made.
         */
        private var feedConfig: FeedConfig? = SelbeRenBenefitBase.getInstance().config.feedConfig as FeedConfig?

        /**
         * Sets FeedConfig explicitly.
         *
         * Use SelbeRen.Benefit.Builder.defaultFeedConfig if you want to pass the same FeedConfig everywhere, and the same will be used if no feedConfig is set.
         *
         * @param feedConfig Configurations used for displaying the feed.
         * @return The SelbeRenFeed.Builder object to allow calls to methods to be chained.
         */
        fun feedConfig(feedConfig: FeedConfig): Builder {
            this.feedConfig = feedConfig
            return this
        }

        fun theme(selbeRenFeedTheme: SelbeRenFeedTheme): Builder {
            theme = selbeRenFeedTheme
            return this
        }

        fun build(): SelbeRenFeed {
            // This check is needed because neither an explicit config nor a default config is
            // guaranteed to exist.
            if (feedConfig == null) {
                throw IllegalStateException("FeedConfig not found. Add config via Builder.feedConfig(FeedConfig) or set Default Feed Config")
            }

            return SelbeRenFeed(feedConfig!!, theme)
        }
    }

    /**
     * FeedLoadListener, called when load is completed.
     */
    interface FeedLoadListener {
        /**
         * Called when ad is successfully preloaded
         */
        fun onSuccess()

        /**
         * Called when ad cannot be preloaded.
         * @param error cause of error
         */
        fun onError(error: AdError)
    }

    /**
     * Requests feed data.
     *
     * @param feedLoadListener Listener used to handle the result.
     * @see {@link FeedLoadListener}
     */
    fun load(feedLoadListener: FeedLoadListener) {
        // The remote total reward is reset before each preload, so a value left over from an
        // earlier load is not reported.
        handler.resetRemoteRetrieveTotalReward()
        handler.preload(
            object : FeedHandler.FeedPreloadListener {
                override fun onPreloaded() {
                    feedLoadListener.onSuccess()
                }

                override fun onError(error: AdError) {
                    feedLoadListener.onError(error)
                }
            },
        )
    }

    /**
     * Use it when feed item exists. It is recommended to use this before show to enable or disable associated items in UI.
     *
     * @return boolean determining whether a feed exists.
     */
    val isArticleAvailable: Boolean
        get() = handler.articlesSize > 0

    /**
     * Use it when ad item exists. It is recommended to use this before show to enable or disable associated items in UI.
     *
     * @return boolean determining whether an ad exists.
     */
    val isAdAvailable: Boolean
        get() = handler.adsSize > 0

    /**
     * Use it when the currently available rewards exist.
     *
     * @return total available rewards.
     */
    val availableRewards: Int
        get() = handler.getLocalComputeTotalReward()

    /**
     * Opens the benefit hub.
     *
     * @param context Context used to start the Feed Activity
     */
    fun show(context: Context) {
        val entryPoint = EntryPoint(EntryPoint.Type.FEED)
        handler.startFeedActivity(context, entryPoint)
    }

    /**
     * Opens the benefit hub with deeplink uri.
     *
     * @param context Context used to start the Feed Activity
     * @param deeplink custom deeplink uri
     */
    internal fun showDeeplink(
        context: Context,
        deeplink: Uri?,
    ) {
        // A null deeplink is passed through unchanged; the handler decides how to treat it.
        val entryPoint = EntryPoint(EntryPoint.Type.DEEPLINK, deeplink = deeplink)
        handler.startFeedActivity(context, entryPoint)
    }

    /**
     * Every read creates a new fragment instance.
     */
    val solraTorFragment: SolraTorFragment
        get() {
            val entryPoint = EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT)
            return SolraTorFragment.getInstance(config, entryPoint)
        }

    companion object {
        /**
         * The default theme is shared by the whole process; when none is set,
         * SelbeRenFeedTheme.getDefault() is used.
         */
        private var defaultTheme: SelbeRenFeedTheme? = null

        @JvmStatic
        fun createFeedNavigator(feedConfig: FeedConfig): SelbeRenNavigator {
            return object : SelbeRenNavigator() {
                override val unitId: String
                    get() = feedConfig.unitId

                override fun open(context: Context) {
                    // Unlike SelbeRenFeed itself, this does not reset the loader or set a theme, and
                    // creates a new handler on each open.
                    FeedHandler(feedConfig, false).startFeedActivity(context, entryPoint)
                }
            }
        }

        @JvmStatic
        fun getDefaultFeedTheme(): SelbeRenFeedTheme {
            return defaultTheme ?: SelbeRenFeedTheme.getDefault()
        }

        /**
         * Set default feed theme, used to configure feed UI.
         * @param selbeRenFeedTheme the new feed theme
         */
        @JvmStatic
        fun setDefaultTheme(selbeRenFeedTheme: SelbeRenFeedTheme) {
            defaultTheme = selbeRenFeedTheme
        }
    }
}
