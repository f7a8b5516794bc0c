package com.zenvitec.selberen.benefit.presentation.feed

import android.content.Context
import android.content.Intent
import com.zenvitec.dagger.base.Injection
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorActivity
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.selberen.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.login.DefaultCheckLoginActionFactory
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Preloads the feed of one unit and opens the benefit hub. Built by the feed component
 * (constructor plus field injection, see FeedHandler_Factory), or from a FeedConfig alone, which
 * takes its collaborators from the registered feed component of that unit.
 */
class FeedHandler {
    @Inject
    lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var unitManager: UnitManager

    @Inject
    lateinit var appId: String

    @Inject
    lateinit var privacyPolicyManager: PrivacyPolicyManager

    @Inject
    lateinit var feedItemLoaderManager: FeedItemLoaderManager

    @Inject
    internal lateinit var localComputeTotalRewardUseCase: LocalComputeTotalRewardUseCase

    @Inject
    lateinit var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase

    @Inject
    lateinit var preloaderUseCase: PreloaderUseCase

    @Inject
    lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase

    private var preloadDisposable: Disposable? = null

    constructor(
        feedConfig: FeedConfig,
        unitManager: UnitManager,
        appId: String,
        privacyPolicyManager: PrivacyPolicyManager,
    ) {
        this.feedConfig = feedConfig
        this.unitManager = unitManager
        this.appId = appId
        this.privacyPolicyManager = privacyPolicyManager
    }

    /**
     * @param newComponent true builds a new feed component for the unit (a new feed); false reuses
     * the last one made for the unit when there is one.
     */
    constructor(feedConfig: FeedConfig, newComponent: Boolean) {
        this.feedConfig = feedConfig
        val provider = Injection.providerMap["SelbeRenBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")
        val component = if (newComponent) {
            provider.getFeedComponent(feedConfig)
        } else {
            provider.getLastFeedComponent(feedConfig.unitId) ?: provider.getFeedComponent(feedConfig)
        }
        component.inject(this)
    }

    /**
     * Called when a preload finishes.
     */
    interface FeedPreloadListener {
        fun onPreloaded()

        fun onError(error: AdError)
    }

    private val cachedItems: List<FeedListItem>
        get() = feedItemLoaderManager.getFeedListItemLoader(feedConfig).loadCache()

    val adsSize: Int
        get() = cachedItems.count { it is FeedListItem.NativeAdHolder }

    val articlesSize: Int
        get() = cachedItems.count { it is FeedListItem.Article }

    val firstNativeAd: NativeAd?
        get() = cachedItems.firstNotNullOfOrNull { (it as? FeedListItem.NativeAdHolder)?.nativeAd }

    fun getFirstNativeArticle(): NativeArticle? =
        cachedItems.firstNotNullOfOrNull { (it as? FeedListItem.Article)?.nativeArticle }

    fun preload(listener: FeedPreloadListener) {
        preloadDisposable?.dispose()
        preloadDisposable = preloaderUseCase.preload().subscribe(
            {
                localComputeTotalRewardUseCase.notifyDataChanged()
                listener.onPreloaded()
            },
            { throwable ->
                BuzzLog.w(TAG, "Fail to preload feed: ${throwable.message}")
                listener.onError(throwable as? AdError ?: AdError(throwable))
            },
        )
    }

    fun getLocalComputeTotalReward(): Int = localComputeTotalRewardUseCase()

    /**
     * The total cached from the server when there is one, else the one computed from the cached
     * items.
     */
    fun getTotalReward(): Int {
        val remote = remoteRetrieveTotalRewardUseCase.totalReward
        return if (remote > 0) remote else getLocalComputeTotalReward()
    }

    fun resetRemoteRetrieveTotalReward() {
        remoteRetrieveTotalRewardUseCase.reset()
    }

    /**
     * Opens the benefit hub once the login check of the unit lets it through.
     */
    fun startFeedActivity(context: Context, entryPoint: EntryPoint) {
        val factory = SelbeRenBenefitBase.getInstance().config.getFeatureConfig(
            ConfigurableFeature.EXTAUTH_PROVIDER,
            ExtauthProviderConfig::class.java,
        )?.feedOpenActionFactory ?: DefaultCheckLoginActionFactory()
        factory.with(context, feedConfig.unitId)
            .getCheckLoginAction {
                // A child user under the families policy gets no feed; only an error is logged.
                if (isRestrictedByFamiliesPolicyUseCase.invoke()) {
                    BuzzLog.e(
                        TAG,
                        "[GOOGLE_AGE_POLICY] SelbeRenFeed can not be opened because families policy mode is enabled and the user is a child."
                    )
                } else {
                    context.startActivity(getSolraTorIntent(context, feedConfig, entryPoint))
                }
            }
            .execute()
    }

    companion object {
        private const val TAG = "FeedHandler"

        @JvmStatic
        fun getSolraTorIntent(context: Context, feedConfig: FeedConfig, entryPoint: EntryPoint): Intent {
            return Intent(context, SolraTorActivity::class.java)
                .putExtra(SolraTorFragment.EXTRA_FEED_CONFIG, feedConfig)
                .putExtra(SolraTorFragment.EXTRA_ENTRY_POINT, entryPoint)
        }
    }
}
