package app.delegate

import app.callbacks.ClickActionAdapter
import app.di.viewmodel.LoginResponseProvider
import app.di.viewmodel.SessionCallbacks
import app.dispatch.LambdaDispatcher
import app.feed.mapper.FeedConfigMapper
import app.preload.FeedPreloadMapper
import app.promotion.PromotionCountMapper
import app.repository.DetailCellHandler
import app.repository.ErrorMapper
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModel
import com.zenvitec.selberen.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl
import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase
import com.lorsatra.wplay.activity.NavAction
import io.reactivex.functions.Function as o_2
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import webtoon.ping.PingReporter

// Maps a value with the wrapped function selected by kind.
class DispatchingMapper(
    private val function: Function<*>,
    private val kind: Int
) : o_2<Any, Any?> {

    /**
     * The cast for each kind must match the type of the function passed in with it, or this throws
     * ClassCastException. Renumbering a kind breaks every caller built with the old number.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            // Kinds 0 to 28 each expect one function type; several types serve more than one kind,
            // such as ErrorMapper for 16 and 17.
            0 -> (function as FcmTokenSender).invoke(o as Pair<String, String>)
            1 -> (function as MyRewardsViewModel.a).invoke(o)
            // Kind 2 passes the function to a static helper on MyRewardsViewModel.a.a instead of
            // calling invoke on it.
            2 -> MyRewardsViewModel.a.a(function as MyRewardsViewModel.a.a, o)
            3 -> (function as ScrollToTopVisibilityObserver).invoke(o)
            4 -> (function as EventZoneObserver).invoke(o)
            5 -> (function as HideBaseRewardObserver).invoke(o)
            6 -> (function as SolraTorStateObserver).invoke(o)
            7 -> (function as ProfileBannerObserver).invoke(o)
            8 -> (function as FeedConfigMapper).invoke(o as FeedRemoteConfigRecord)
            9 -> (function as FeedRemoteConfigRepositoryImpl.i).invoke(o)
            10 -> (function as CollapseAppBarObserver).invoke(o)
            11 -> (function as FeedRemoteConfigRepositoryImpl.k).invoke(o)
            12 -> (function as FeedRemoteConfigRepositoryImpl.b).invoke(o)
            13 -> (function as EventZoneObserver).invoke(o)
            14 -> (function as FeedRemoteConfigRepositoryImpl.d).invoke(o)
            15 -> (function as DetailCellHandler).invoke(o)
            16 -> (function as ErrorMapper).invoke(o as Throwable)
            17 -> (function as ErrorMapper).invoke(o as Throwable)
            18 -> (function as FeedPreloadMapper).invoke(o as FeedRemoteConfig)
            19 -> (function as PreloaderUseCase.d).invoke(o)
            20 -> (function as PreloaderUseCase.e).invoke(o)
            21 -> (function as PromotionCountMapper).invoke(o)
            22 -> (function as PingReporter.PingResultMapper).invoke(o)
            23 -> (function as ClickActionAdapter).invoke(o)
            24 -> (function as LoginResponseProvider).invoke(o)
            25 -> (function as LambdaDispatcher).invoke(o)
            26 -> (function as LoginResponseProvider).invoke(o)
            27 -> (function as LoginResponseProvider).invoke(o)
            28 -> (function as SessionCallbacks).invoke(o)
            // The wrapped function is not called here; a fixed action is returned.
            else -> NavAction.Completed
        }
    }
}
