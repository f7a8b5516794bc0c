/*
 * Builds an in-app pop and shows it over an activity. The constructor first resolves the
 * configuration. It takes the given InAppPopConfig or a default one, picks a FeedConfig, and turns
 * both into an IN_APP_POP PopConfig. It then gets a pop component from the registered provider and
 * creates the use case that owns the hover view, plus a SelbeRenFeed for preloading. show() makes
 * sure a feed load has been tried before handing a fresh entry point to ShowPopUseCase. hide()
 * removes the pop through the use case.
 */
package com.zenvitec.selberen.benefit.pop.inapppop

import android.app.Activity
import android.content.Context
import android.os.ParcelUuid
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.pop.SelbeRenPopTheme
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.application.ShowInAppPopParam
import com.zenvitec.selberen.benefit.pop.application.ShowPopUseCase
import com.zenvitec.selberen.benefit.pop.di.PopComponentProvider
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeed
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.dagger.base.Injection
import java.util.UUID

class SelbeRenInAppPop private constructor(
    context: Context,
    theme: SelbeRenInAppPopTheme,
    config: InAppPopConfig?,
) {
    private val disposables = CompositeDisposable()
    private val showPopUseCase: ShowPopUseCase
    private val inAppPopUseCase: SelbeRenInAppPopUseCase
    private val selbeRenFeed: SelbeRenFeed

    init {
        // Without a config the defaults apply: a 30-minute preview interval,
        // DefaultPopAnonymousMessageView and no feed config of its own.
        val inAppPopConfig = config ?: InAppPopConfig.Builder().build()
        // A feed config on the InAppPopConfig wins over the SDK-wide one, and if neither exists
        // the constructor throws.
        val feedConfig = inAppPopConfig.feedConfig ?: SelbeRenBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)
            ?: throw IllegalStateException("FeedConfig must be set for InAppPopConfig")

        val popConfig = PopConfig.Builder(feedConfig)
            .popMode(PopConfig.PopMode.IN_APP_POP)
            .previewIntervalInMillis(inAppPopConfig.previewIntervalInMillis)
            .popAnonymousMessageViewClass(inAppPopConfig.popAnonymousMessageViewClass)
            .build()

        val appContext = context.applicationContext
        // Looked up under the "SelbeRenBenefit-pop" key, so the SDK must register the pop module
        // before this runs.
        val provider = Injection.providerMap["SelbeRenBenefit-pop"] as PopComponentProvider?
            ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")
        val popComponent = provider.getPopComponent(appContext, popConfig)

        val defaultUnitConfig = SelbeRenBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)
        // The custom theme is registered only for a unit id other than the SDK's default feed
        // unit, so the default unit's theme is left alone. If no default FeedConfig is set, the
        // right side is null and any unit id gets the theme.
        if (popConfig.feedConfig.unitId != defaultUnitConfig?.unitId) {
            val feedTheme = SelbeRenFeedTheme.getDefault()
            // The in-app theme is applied on top of a fresh default feed theme before it is stored
            // under this unit id.
            feedTheme.apply(theme)
            FeedThemeManager.set(popConfig.feedConfig.unitId, feedTheme)
        }
        showPopUseCase = popComponent.showPopUseCase()

        // The icon ids are copied onto the pop theme explicitly from the in-app theme, which holds
        // -1 and -2 unless they were set.
        inAppPopUseCase = SelbeRenInAppPopUseCase(
            popConfig = popConfig,
            popTheme = SelbeRenPopTheme(theme)
                .iconResId(theme.iconResId)
                .rewardReadyIconResId(theme.rewardReadyIconResId),
        )
        selbeRenFeed = SelbeRenFeed.Builder().feedConfig(popConfig.feedConfig).build()
    }

    @JvmOverloads
    fun show(activity: Activity, container: ViewGroup? = null) {
        // With an ad already available the pop shows at once; otherwise it shows only after the
        // load finishes.
        if (selbeRenFeed.isAdAvailable) {
            showInAppPop(activity, container)
        } else {
            // The pop is shown whether or not the feed preload succeeds
            selbeRenFeed.load(object : SelbeRenFeed.FeedLoadListener {
                override fun onSuccess() {
                    showInAppPop(activity, container)
                }

                override fun onError(error: AdError) {
                    showInAppPop(activity, container)
                }
            })
        }
    }

    private fun showInAppPop(activity: Activity, container: ViewGroup?) {
        // Each showing gets a new random UUID, so separate pops carry distinct entry points.
        val entryPoint = EntryPoint(EntryPoint.Type.IN_APP_POP, null, ParcelUuid(UUID.randomUUID()))
        showPopUseCase.showInAppPop(ShowInAppPopParam(inAppPopUseCase, activity, container, entryPoint))
    }

    fun hide() {
        // Releases the controller and removes the hover view from its container; with no pop shown
        // it removes nothing.
        inAppPopUseCase.hide()
        disposables.clear()
    }

    class Builder(private val context: Context) {

        private var config: InAppPopConfig? = null
        /**
         * The default theme is built from the global theme when the Builder is created.
         */
        private var theme: SelbeRenInAppPopTheme = SelbeRenInAppPopTheme.default

        fun config(inAppPopConfig: InAppPopConfig): Builder {
            config = inAppPopConfig
            return this
        }

        fun theme(selbeRenInAppPopTheme: SelbeRenInAppPopTheme): Builder {
            theme = selbeRenInAppPopTheme
            return this
        }

        fun build(): SelbeRenInAppPop {
            return SelbeRenInAppPop(context, theme, config)
        }
    }
}
