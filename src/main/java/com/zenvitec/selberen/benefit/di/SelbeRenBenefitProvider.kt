/*
 * Builds the SDK's Dagger graphs and hands them out: one root component, then feed, interstitial,
 * native and extauth components built from its shared dependencies. Feed components are rebuilt on
 * every request. The newest one for each unit id is cached so that getLastFeedComponent can return
 * it without building again. The extauth component is built on first read and reused after that.
 * Interstitial and native components come from factories on the root component, and this class
 * keeps no copy of them.
 */
package com.zenvitec.selberen.benefit.di

import android.content.Context

import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig
import com.zenvitec.selberen.benefit.extauth.di.DaggerExtauthComponent
import com.zenvitec.selberen.benefit.extauth.di.ExtauthComponent
import com.zenvitec.selberen.benefit.extauth.di.ExtauthComponentProvider
import com.zenvitec.selberen.benefit.presentation.di.NativeComponent
import com.zenvitec.selberen.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.di.DaggerFeedComponent
import com.zenvitec.selberen.benefit.presentation.feed.di.FeedComponent
import com.zenvitec.selberen.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.selberen.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.selberen.benefit.presentation.interstitial.di.InterstitialComponentProvider

/**
 * Provides the SDK's dependency graphs. Everything except createSelbeRenBenefitComponent reads
 * selbeRenBenefitComponent, so that method must run first or the lateinit access throws.
 */
internal class SelbeRenBenefitProvider : SelbeRenBenefitComponent.SelbeRenProvider, FeedComponentProvider, NativeComponentProvider,
    InterstitialComponentProvider, ExtauthComponentProvider {

    /**
     * Assigned only once, by createSelbeRenBenefitComponent, and every later call returns this
     * same instance.
     */
    lateinit var selbeRenBenefitComponent: SelbeRenBenefitComponent
    /**
     * Stays null until extauthComponent is first read, then holds the one extauth graph that all
     * callers share.
     */
    private var extauthComponentInstance: ExtauthComponent? = null
    /**
     * Keyed by unit id and holds only the latest feed component per unit; both getFeedComponent
     * overloads write to it and getLastFeedComponent reads it.
     */
    private val feedComponentCache = HashMap<String, FeedComponent>()

    override val extauthComponent: ExtauthComponent
        get() {
            // The first read builds the graph from the root component's context, so the root
            // component must already exist at that point.
            if (extauthComponentInstance == null) {
                extauthComponentInstance = DaggerExtauthComponent
                    .factory()
                    .create(
                        selbeRenBenefitComponent.context
                    )
            }

            // Never null here, because the branch above assigns it whenever it was null.
            return extauthComponentInstance!!
        }

    override fun createSelbeRenBenefitComponent(
        context: Context,
        config: SelbeRenBenefitConfig
    ): SelbeRenBenefitComponent {
        // Makes creation idempotent: a second call with a different context or config is ignored
        // and returns the first graph.
        if (!this::selbeRenBenefitComponent.isInitialized) {
            selbeRenBenefitComponent =
                DaggerSelbeRenBenefitComponent.factory().create(context, config.appId, config)
        }
        return selbeRenBenefitComponent
    }

    /**
     * Always builds a fresh component, taking the unit id from feedConfig.unitId and all shared
     * dependencies from the root graph.
     */
    override fun getFeedComponent(feedConfig: FeedConfig): FeedComponent {
        return DaggerFeedComponent.factory()
            .create(
                selbeRenBenefitComponent.context,
                selbeRenBenefitComponent.appId,
                feedConfig.unitId,
                feedConfig,
                selbeRenBenefitComponent.selbeRenBenefitConfig,
                selbeRenBenefitComponent.privacyPolicyGrantUseCase,
                selbeRenBenefitComponent.privacyPolicyUiUseCase,
                selbeRenBenefitComponent.retrofit,
                selbeRenBenefitComponent.unitManager,
                selbeRenBenefitComponent.optInAndShowPopCommand,
                selbeRenBenefitComponent.authManager,
                selbeRenBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                selbeRenBenefitComponent.baseRewardUseCase,
                selbeRenBenefitComponent.getExternalProfileUseCase,
                selbeRenBenefitComponent.buzzRoulette,
                selbeRenBenefitComponent.dataStore
            ).also {
                // Replaces any earlier entry for this unit. For example, two calls for unit "a"
                // leave only the second component in the cache.
                feedComponentCache[feedConfig.unitId] = it
            }
    }

    /**
     * Uses the FeedConfig registered for this unit in the root config, or a default one built from
     * the unit id alone.
     */
    override fun getFeedComponent(unitId: String): FeedComponent {
        val selbeRenBenefitConfig = selbeRenBenefitComponent.selbeRenBenefitConfig
        val unitConfig =
            selbeRenBenefitConfig.getUnitConfig(unitId, FeedConfig::class.java)

        val feedConfig = unitConfig ?: FeedConfig.Builder(unitId).build()

        val feedComponent = DaggerFeedComponent.factory()
            .create(
                selbeRenBenefitComponent.context,
                selbeRenBenefitComponent.appId,
                unitId,
                feedConfig,
                selbeRenBenefitConfig,
                selbeRenBenefitComponent.privacyPolicyGrantUseCase,
                selbeRenBenefitComponent.privacyPolicyUiUseCase,
                selbeRenBenefitComponent.retrofit,
                selbeRenBenefitComponent.unitManager,
                selbeRenBenefitComponent.optInAndShowPopCommand,
                selbeRenBenefitComponent.authManager,
                selbeRenBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                selbeRenBenefitComponent.baseRewardUseCase,
                selbeRenBenefitComponent.getExternalProfileUseCase,
                selbeRenBenefitComponent.buzzRoulette,
                selbeRenBenefitComponent.dataStore
            ).also {
                // Same caching rule as the other overload: the newest component for a unit
                // replaces the older one.
                feedComponentCache[unitId] = it
            }
        return feedComponent
    }

    /**
     * Returns null until a getFeedComponent call has run for this unit, and never builds a
     * component itself.
     */
    override fun getLastFeedComponent(unitId: String): FeedComponent? {
        return feedComponentCache[unitId]
    }

    /**
     * Calls the root graph's factory on each request; this class caches nothing for interstitials.
     */
    override fun getInterstitialComponent(unitId: String): InterstitialComponent {
        return selbeRenBenefitComponent.interstitialComponentFactory.create(unitId)
    }

    override fun getNativeComponent(unitId: String): NativeComponent {
        return selbeRenBenefitComponent.nativeComponentFactory.create(unitId)
    }
}
