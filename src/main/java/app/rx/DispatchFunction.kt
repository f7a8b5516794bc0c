package app.rx

import app.json.AdminSettingService
import app.callbacks.ClickActionAdapter
import app.data.network.BrowseLoadMapper
import app.devices.PageValidationHandler
import app.rating2.RatingActionDispatcher
import io.reactivex.functions.Function
import app.garravel.FetchEventsFunction
import app.garravel.InsertEventsFunction
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import theater.sales.LambdaDispatcher
import video.requestclick.RemoteFallbackFetcher
import video.requestclick.RemoteRewardFetcher
import video.requestclick.RemoteRewardSaver
import video.requestclick.RemoteRewardValidator
import viewer.ViewerAction

/**
 * Rx function that forwards [apply] to the wrapped [delegate]; [selector] tells which kind of
 * delegate it holds.
 */
internal class DispatchFunction(private val delegate: Any, private val selector: Int) : Function<Any, Any?> {
    /**
     * A selector that does not match the delegate's type fails with ClassCastException only when
     * apply runs, not at construction. Selectors outside 0 to 28, negatives included, all reach
     * the InsertEventsFunction branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(v: Any): Any? = when (selector) {
        // Delegates whose lambda class stands nowhere in the tree (other versions' lambdas named in the
        // comments beside them) are called as the one-argument lambdas they are. Selectors 0, 3, 9, 10,
        // 16, 17, 19 and 25 to 27, lambdas from inside another build of the Selbe-Ren and booster SDKs,
        // stand in DispatchFunction.2.kt.
        1  -> (delegate as (Any?) -> Any?).invoke(v) // ScrollToTopVisibilityObserver
        2  -> (delegate as PageValidationHandler).invoke(v)
        4  -> (delegate as (Any?) -> Any?).invoke(v) // AdminSettingService
        5  -> (delegate as RemoteFallbackFetcher).invoke(v as Throwable)
        6  -> (delegate as RemoteRewardFetcher).invoke(v as VideoRequest)
        7  -> (delegate as RemoteRewardValidator).invoke(v as VideoRewardInfo)
        8  -> (delegate as RemoteRewardSaver).invoke(v as VideoSdkCoviRewardInfo)
        11 -> (delegate as ClickActionAdapter).invoke(v)
        // Selectors 12, 13 and 15 share this delegate type and call, as do 22 to 24, so for them
        // the selector value changes nothing here.
        12 -> (delegate as BrowseLoadMapper<*>).invoke(v)
        13 -> (delegate as BrowseLoadMapper<*>).invoke(v)
        14 -> (delegate as RatingActionDispatcher).invoke(v)
        15 -> (delegate as BrowseLoadMapper<*>).invoke(v)
        18 -> (delegate as (Any?) -> Any?).invoke(v) // ScrollToTopVisibilityObserver
        20 -> (delegate as RatingActionDispatcher).invoke(v)
        21 -> (delegate as LambdaDispatcher).invoke(v)
        22 -> (delegate as ViewerAction).invoke(v)
        23 -> (delegate as ViewerAction).invoke(v)
        24 -> (delegate as ViewerAction).invoke(v)
        28 -> (delegate as FetchEventsFunction).invoke(v as List<Event>)
        else -> (delegate as InsertEventsFunction).invoke(v as List<Event>)
    }
}
