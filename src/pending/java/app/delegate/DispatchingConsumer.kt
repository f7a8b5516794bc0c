/*
 * Adapts many callback types to one RxJava Consumer. The constructor fixes a callback and an
 * integer kind, and each accept call routes the value to that callback through the cast that kind
 * selects. The kind must match the callback's real type: a mismatched cast throws
 * ClassCastException when accept runs, not when the object is built. Kinds 25 and 26 drop the
 * value without touching the callback, and any kind outside 0 to 28 treats the callback as a
 * TimerTickAction.
 */
package app.delegate

import app.feedheader.FeedHeaderErrorObserver
import app.feedheader.FeedHeaderUpdateObserver
import app.interstitial.InterstitialErrorObserver
import app.interstitial.InterstitialResultObserver
import app.preload.PreloadErrorLogger
import app.preload.PreloadWarningLogger
import app.promotion.PromotionClickObserver
import app.promotion.PromotionDataObserver
import app.promotion.PromotionErrorObserver
import app.promotion.PromotionImpressionObserver
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModel
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.selberen.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl
import com.zenvitec.selberen.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import player.ping.TimerTickAction
import io.reactivex.functions.Consumer as g_2

// Passes a value to the wrapped callback selected by kind.
class DispatchingConsumer(
    private val callback: Function1<Any, Any>,
    private val kind: Int
) : g_2<Any> {

    /**
     * Whatever the callback returns is discarded, since Consumer.accept returns nothing.
     */
    override fun accept(o: Any) {
        // Several kinds share a target type, so a kind alone does not name a distinct callback.
        // For example, 2, 6, 11 and 19 all cast to ScrollToTopVisibilityObserver, and 4 and 20
        // both cast to HideBaseRewardObserver.
        when (kind) {
            0 -> (callback as TokenSentLogger).invoke(o)
            1 -> (callback as TokenFailureLogger).invoke(o)
            2 -> (callback as ScrollToTopVisibilityObserver).invoke(o)
            3 -> (callback as MyRewardsFragment.b).invoke(o)
            4 -> (callback as HideBaseRewardObserver).invoke(o)
            5 -> (callback as MyRewardsViewModel.c).invoke(o)
            6 -> (callback as ScrollToTopVisibilityObserver).invoke(o)
            7 -> (callback as FeedRemoteConfigRepositoryImpl.g).invoke(o)
            8 -> (callback as FeedRemoteConfigRepositoryImpl.h).invoke(o)
            9 -> (callback as FeedRemoteConfigRepositoryImpl.a).invoke(o)
            // This kind passes the callback and the value to a static a on
            // FeedRemoteConfigRepositoryImpl.k.a instead of calling invoke on the callback.
            10 -> FeedRemoteConfigRepositoryImpl.k.a(callback as FeedRemoteConfigRepositoryImpl.k.a, o)
            11 -> (callback as ScrollToTopVisibilityObserver).invoke(o)
            12 -> (callback as LocalComputeTotalRewardUseCase.b).invoke(o)
            13 -> (callback as PreloadErrorLogger).invoke(o)
            14 -> (callback as PreloadWarningLogger).invoke(o)
            15 -> (callback as PromotionDataObserver).invoke(o)
            16 -> (callback as PromotionErrorObserver).invoke(o)
            17 -> (callback as PromotionClickObserver).invoke(o)
            18 -> (callback as PromotionImpressionObserver).invoke(o)
            19 -> (callback as ScrollToTopVisibilityObserver).invoke(o)
            20 -> (callback as HideBaseRewardObserver).invoke(o)
            21 -> (callback as SentryLight.a).invoke(o)
            22 -> (callback as SentryLight.b).invoke(o)
            23 -> (callback as FeedHeaderUpdateObserver).invoke(o)
            24 -> (callback as FeedHeaderErrorObserver).invoke(o)
            // The result is ignored.
            25 -> {}
            // The error is ignored.
            26 -> {}
            27 -> (callback as InterstitialResultObserver).invoke(o)
            28 -> (callback as InterstitialErrorObserver).invoke(o)
            else -> (callback as TimerTickAction).invoke(o)
        }
    }
}
