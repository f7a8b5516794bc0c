package app.delegate

import app.callbacks.ClickActionAdapter
import app.di.viewmodel.LoginResponseProvider
import app.di.viewmodel.SessionCallbacks
import app.dispatch.LambdaDispatcher
import app.feed.mapper.FeedConfigMapper
import app.preload.FeedPreloadMapper
// app.promotion.PromotionCountMapper (kind 21) is a lambda class of another version; no such class stands in the tree
import app.repository.DetailCellHandler
import app.repository.ErrorMapper
import com.lorsatra.wplay.activity.NavAction
import io.reactivex.functions.Function as RxFunction
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
// webtoon.ping.PingReporter.PingResultMapper (kind 22) likewise

// Maps a value with the wrapped function selected by kind.
class DispatchingMapper(
    private val function: Function<*>,
    private val kind: Int
) : RxFunction<Any, Any?> {

    /**
     * The cast for each kind must match the type of the function passed in with it, or this throws
     * ClassCastException. Renumbering a kind breaks every caller built with the old number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any? {
        // Kinds whose lambda class stands nowhere in the tree (other versions' lambdas of
        // MyRewardsViewModel, FeedRemoteConfigRepositoryImpl, PreloaderUseCase and the observers
        // named beside them) call the function as the one-argument lambda it is.
        return when (kind) {
            // Kinds 0 to 28 each expect one function type; several types serve more than one kind,
            // such as ErrorMapper for 16 and 17.
            0 -> (function as FcmTokenSender).invoke(o as Pair<String, String>)
            1 -> (function as (Any?) -> Any?).invoke(o) // MyRewardsViewModel.a
            // Kind 2 passes the function to a static helper on MyRewardsViewModel.a.a instead of
            // calling invoke on it.
            2 -> (function as (Any?) -> Any?).invoke(o) // MyRewardsViewModel.a.a(function as MyRewardsViewModel.a.a, o)
            3 -> (function as (Any?) -> Any?).invoke(o) // ScrollToTopVisibilityObserver
            4 -> (function as (Any?) -> Any?).invoke(o) // EventZoneObserver
            5 -> (function as (Any?) -> Any?).invoke(o) // HideBaseRewardObserver
            6 -> (function as (Any?) -> Any?).invoke(o) // SolraTorStateObserver
            7 -> (function as (Any?) -> Any?).invoke(o) // ProfileBannerObserver
            8 -> (function as FeedConfigMapper).invoke(o as FeedRemoteConfigRecord)
            9 -> (function as (Any?) -> Any?).invoke(o) // FeedRemoteConfigRepositoryImpl.i
            10 -> (function as (Any?) -> Any?).invoke(o) // CollapseAppBarObserver
            11 -> (function as (Any?) -> Any?).invoke(o) // FeedRemoteConfigRepositoryImpl.k
            12 -> (function as (Any?) -> Any?).invoke(o) // FeedRemoteConfigRepositoryImpl.b
            13 -> (function as (Any?) -> Any?).invoke(o) // EventZoneObserver
            14 -> (function as (Any?) -> Any?).invoke(o) // FeedRemoteConfigRepositoryImpl.d
            15 -> (function as DetailCellHandler).invoke(o)
            16 -> (function as ErrorMapper).invoke(o as Throwable)
            17 -> (function as ErrorMapper).invoke(o as Throwable)
            18 -> (function as FeedPreloadMapper).invoke(o as FeedRemoteConfig)
            19 -> (function as (Any?) -> Any?).invoke(o) // PreloaderUseCase.d
            20 -> (function as (Any?) -> Any?).invoke(o) // PreloaderUseCase.e
            21 -> (function as (Any?) -> Any?).invoke(o) // PromotionCountMapper
            22 -> (function as (Any?) -> Any?).invoke(o) // PingReporter.PingResultMapper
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
