/*
 * Adapts a stored function object to an RxJava Consumer. The integer kind fixed at construction
 * picks which concrete type the callback is cast to before it is called with each emitted value.
 * The caller must pair kind and callback correctly, because a mismatch throws ClassCastException
 * at the first emission rather than at construction.
 */
package video.requestclick

import app.comment3.CallbackForwarder
import app.dispatch.LambdaDispatcher
import app.player.state.ActionCallback
import app.rating2.RatingActionDispatcher
import app.webtoon.hilt.ViewerPingHandler
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.selberen.benefit.core.video.VideoEventDispatcher
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyEventManager
import com.zenvitec.selberen.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.selberen.benefit.util.SessionEventBroadcastManager
import com.lorsatra.webtoon.viewmodel.ViewerViewModel
import io.reactivex.functions.Consumer
import playback.tracking.PlaybackPositionListener
import viewer.ViewerAction

/**
 * callback is typed Function1<*, *> so one class can hold callbacks of many types; kind alone
 * decides how it is treated.
 */
class CallbackDispatcher(private val callback: Function1<*, *>, private val kind: Int) : Consumer<Any> {

    override fun accept(result: Any) {
        // Codes 5 and 14, 8 and 15, 12 and 13, and 25 and 27 reach the same callback types. Any
        // value outside 0 to 28, negatives included, falls to HideBaseRewardObserver.
        when (kind) {
            // Only this branch and kind 7 cast result itself, so a non-Throwable emission fails
            // here; the other branches pass result on as it is.
            0 -> (callback as CachedRewardErrorLogger)(result as Throwable)
            1 -> (callback as PrivacyPolicyEventManager.a)(result)
            2 -> (callback as PrivacyPolicyEventManager.b)(result)
            3 -> (callback as PlaybackPositionListener)(result)
            4 -> (callback as LambdaDispatcher)(result)
            5 -> (callback as ActionCallback)(result)
            6 -> (callback as CallbackForwarder)(result)
            7 -> {
                // the error is taken without being passed on
                callback as ActionCallback
                // Both casts still run, so a mismatched callback or a non-Throwable value throws
                // even though nothing is invoked.
                result as Throwable
            }
            8 -> (callback as ScrollToTopVisibilityObserver)(result)
            9 -> (callback as PrivacyPolicyRepositoryImpl.b)(result)
            10 -> (callback as BuzzBooster.b)(result)
            11 -> (callback as BuzzBooster.c)(result)
            12 -> (callback as ViewerPingHandler)(result)
            13 -> (callback as ViewerPingHandler)(result)
            14 -> (callback as ActionCallback)(result)
            15 -> (callback as ScrollToTopVisibilityObserver)(result)
            16 -> (callback as SessionEventBroadcastManager.b)(result)
            17 -> (callback as EventZoneObserver)(result)
            18 -> (callback as SessionEventBroadcastManager.d)(result)
            19 -> (callback as VideoEventDispatcher.e)(result)
            20 -> (callback as VideoEventDispatcher.f)(result)
            21 -> (callback as VideoEventDispatcher.c)(result)
            22 -> (callback as VideoEventDispatcher.d)(result)
            23 -> (callback as VideoEventDispatcher.a)(result)
            24 -> (callback as VideoEventDispatcher.b)(result)
            25 -> (callback as ViewerAction)(result)
            26 -> (callback as ViewerViewModel.ResultHandler)(result)
            27 -> (callback as ViewerAction)(result)
            28 -> (callback as RatingActionDispatcher)(result)
            else -> (callback as HideBaseRewardObserver)(result)
        }
    }
}
