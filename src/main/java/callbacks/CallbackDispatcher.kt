/*
 * Collects many single-method callback interfaces in one class, each implementation casting the
 * stored target to the type it needs and, where one interface serves several behaviours, choosing
 * the branch by kind. No state is kept besides the two constructor values, so every call reads
 * target and kind afresh. An instance only works for the callbacks whose expected target type
 * matches the object it was built with; any other callback fails its cast with ClassCastException.
 */
package callbacks

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.tellenia.MessageDialog
import com.google.android.gms.cast.framework.CastStateListener
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.ClickActionAdapter
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdPool
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.webtoon.ui.ViewerFragment
import com.lorsatra.wplay.gift.TakeGiftFragment
import com.lorsatra.wplay.player.module.gesture.WindingButtonGestureListener as PlayerGestureDetector
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.dispatch.LambdaDispatcher as CapturingFunction
import app.player.controls.PlayerControlPresenter
import com.lorsatra.wplay.R
import app.display.PlayerControlType as ShowingElement
import app.display.isFullScreen
import error.handling.ActionRunnable as CapturingCallback
import listing.RefreshablePage
import playback.tracking.PlaybackPositionListener
import app.player.state.ActionCallback as IndexedFunction
import app.player.state.PlayerUiController
import app.player.state.PollingController
import app.rating3.RatingFragment
import app.transaction.TransactionType
import app.webtoon.hilt.ViewerActionHandler as DialogButtonCallback
import webtoon2.WebtoonRatingController
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Predicate
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Shared callback object: [kind] selects the behaviour of each callback method,
 * [target] is the object that behaviour acts on.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    NativeAdPool.Action,
    FragmentResultListener,
    CompletableOnSubscribe,
    Predicate<Any>,
    SingleOnSubscribe<Any>,
    SwipeRefreshLayout.OnRefreshListener,
    Continuation<Any?, Any?>,
    MessageDialog.OnButtonClickListener,
    SuccessContinuation<Any?, Any?>,
    PlayerGestureDetector.DoubleTapAreaListener,
    CastStateListener {

    /**
     * Returns the vertical band [top, bottom) in window coordinates where double taps count,
     * ending at the seekbar's top edge; for example, a seekbar at window y 1500 gives [0, 1500].
     */
    override fun getValidDoubleTapArea(): IntArray {
        val obj = this.target as PlayerControlPresenter

        val seekBarContainer = obj.getBinding().seekbar
        // A hidden seekbar, or one mid-fade with alpha between 0 and 1, does not block taps, so
        // the whole height up to Int.MAX_VALUE is allowed.
        if (seekBarContainer.visibility != View.VISIBLE || seekBarContainer.alpha != 1.0f) {
            return intArrayOf(0, Int.MAX_VALUE)
        }
        val yLocationOfSeekbar = IntArray(2)
        // getLocationInWindow fills [x, y]; only index 1, the top edge, is used.
        seekBarContainer.getLocationInWindow(yLocationOfSeekbar)
        return intArrayOf(0, yLocationOfSeekbar[1])
    }

    /**
     * Cast state 1 sets the flag to false and every other state sets it to true.
     */
    override fun onCastStateChanged(i: Int) {
        @Suppress("UNCHECKED_CAST")
        val obj = this.target as MutableState<Boolean>
        // Writing the state value triggers recomposition of any Compose reader of it.
        obj.value = (i != 1)
    }

    /**
     * The button type is ignored, so any button of the dialog clears the history.
     */
    override fun onClick(j: MessageDialog, c: MessageDialog.ButtonType) {
        val obj = this.target as SearchHistoryFragment

        j.dismiss()
        obj.viewModel.clearHistory()
    }

    /**
     * Kind 1 handles the gift screen, kind 3 the player control request, and every other kind a
     * buy-now result for the viewer.
     */
    override fun onFragmentResult(s: String, bundle: Bundle) {
        val obj = this.target
        when (this.kind) {
            1 -> {
                val obj = obj as TakeGiftFragment

                // The active dialog is closed first, and the gift data is refreshed only for a
                // logged-in user.
                obj.sessionNavigator
                    .closeActiveDialog(obj.requireActivity().getSupportFragmentManager())
                if (obj.viewModel.isLoggedIn()) {
                    obj.refresh()
                }
            }

            3 -> {
                val obj = obj as PlayerUiController

                // Only the showControl request key is handled; both the hash and the string must
                // match, and all other keys return at once.
                if (s.hashCode() != 1339702176 || s != "showControl") {
                    return
                }
                // A bundle without the showControl entry leaves every view unchanged.
                if (bundle.containsKey("showControl")) {
                    if (bundle.getBoolean("showControl")) {
                        val serializable = bundle.getSerializable("showingElement")
                        val showingElement: ShowingElement = serializable as ShowingElement

                        val toolbarController = obj.topNavigation
                        // The toolbar stays visible only for All, WithoutPlaybackControl and Lock;
                        // every other element hides it.
                        if (showingElement != ShowingElement.All && showingElement != ShowingElement.WithoutPlaybackControl && showingElement != ShowingElement.Lock) {
                            toolbarController.hideToolbar()
                        } else {
                            toolbarController.showToolbar()
                        }

                        val screenState = obj.screenState
                        // The deliberation view is hidden in full screen or PiP unless the volume
                        // or brightness overlay is showing; for example, full screen with Volume
                        // keeps it shown.
                        if ((screenState != null && screenState.isFullScreen() || obj.screenState is PlayerScreenState.Pip)
                            && showingElement != ShowingElement.Volume && showingElement != ShowingElement.Brightness
                        ) {
                            obj.deliberationFragment!!.hide()
                        } else {
                            obj.deliberationFragment!!.show()
                        }

                        val screenState1 = obj.screenState
                        // Auto-next is only hidden here in full screen and is never re-shown in
                        // this branch.
                        if (screenState1 != null && screenState1.isFullScreen()) {
                            obj.autoNextFragment!!.hideAutoNextView()
                        }
                        return
                    }
                    // A false showControl value gives the opposite layout: deliberation shown,
                    // toolbar hidden, auto-next shown.
                    obj.deliberationFragment!!.show()
                    obj.topNavigation.hideToolbar()
                    obj.autoNextFragment!!.showAutoNextView()
                }
            }

            else -> {
                val obj = obj as ViewerFragment

                // A missing KEY_RESULT parcel yields null and falls into the empty branch, so
                // nothing happens.
                val result: BuyNowContentResult? =
                    bundle.getParcelable<BuyNowContentResult>("KEY_RESULT")
                when (result) {
                    is BuyNowContentResult.Success -> {
                        obj.viewModel.changeEpisode(result.buyNowContent.id)
                    }

                    is BuyNowContentResult.Failed -> {
                        // A failure without a message shows an empty body; the OK button delegates
                        // to a DialogButtonCallback of kind 10 bound to the same fragment.
                        obj.dialogController.showDialog(
                            obj.requireContext(),
                            obj.getString(R.string.dialog_purchase_failed_title),
                            result.exception.message ?: "",
                            neutralText = obj.getString(R.string.ok),
                            neutralAction = { DialogButtonCallback(obj, 10).invoke() }
                        )
                    }

                    is BuyNowContentResult.NotEnoughCash -> {
                        // The result object is passed on so the charging page receives the failed
                        // purchase.
                        obj.salesNavigator
                            .goToChargingCashPage(
                                obj.requireActivity(),
                                TransactionType.CHARGE,
                                result
                            )
                    }

                    is BuyNowContentResult.Canceled -> {
                        // A cancel only matters once the webtoon is loaded and its playable flag
                        // is false; otherwise the viewer stays as it is.
                        val webtoon: Webtoon? = obj.viewModel.webtoon.value
                        if (webtoon != null) {
                            val playable: Playable? = webtoon.playable
                            if (playable != null && !playable.playable) {
                                obj.handleNotPlayable(null)
                            }
                        }
                    }

                    null -> {
                    }
                }
            }
        }
    }

    override fun onItem(ad: NativeAd) {
        val obj = this.target as VideoRewardInfo
        // Attaches the reward info to every ad handed to this action under a fixed extra key.
        ad.setExtra("EXTRA_KEY_VIDEO_REWARD_INFO", obj)
    }

    override fun onRefresh() {
        val obj = this.target

        // Kind 17 reloads a page, kind 22 a rating fragment, and any other kind a
        // WebtoonRatingController.
        when (this.kind) {
            17 -> {
                val obj = obj as RefreshablePage

                obj.reload()
            }

            22 -> {
                val obj = obj as RatingFragment

                obj.refresh()
                // The fragment data is refreshed before the stats controller is told about the
                // swipe.
                obj.ratingStatsController.onSwipeRefresh()
            }

            else -> {
                val obj = obj as WebtoonRatingController

                obj.refresh()
                obj.ratingStatsController.onSwipeRefresh()
            }
        }
    }

    override fun subscribe(e: CompletableEmitter) {
        val obj = this.target as PollingController

        // intervalRange emits the values 1 to 20, the first after one second and then one per
        // second, then completes. RxKotlin subscribeBy takes onError, onComplete and onNext in
        // that order, so the first lambda handles errors, the second handles completion and the
        // third each tick. The disposable is stored on the controller.
        obj.subscription = Observable.intervalRange(1L, 20L, 1000L, 1000L, TimeUnit.MILLISECONDS).subscribeBy(
            { CapturingFunction(24, obj, e).invoke(it) },
            { CapturingCallback(12, obj, e).invoke() },
            { IndexedFunction(0).invoke(it) }
        )
    }

    override fun test(o: Any): Boolean {
        val obj = this.target

        // Kind 14 and kind 15 use typed adapters, and kind 15 needs the value to be a Long; any
        // other kind treats target as a plain function. A non-Boolean result fails the final cast.
        when (this.kind) {
            14 -> {
                val obj = obj as ClickActionAdapter

                return obj.invoke(o) as Boolean
            }

            15 -> {
                val obj = obj as PlaybackPositionListener

                return obj.invoke(o as Long) as Boolean
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val obj = obj as (Any?) -> Any?

                return obj.invoke(o) as Boolean
            }
        }
    }

    /**
     * The incoming task is ignored; the result comes from the target task, and Task.getResult
     * throws if that task has not completed successfully.
     */
    override fun then(task: Task<Any?>): Any? {
        val obj = this.target as Task<*>

        return obj.result
    }

    override fun then(o: Any?): Task<Any?> {
        // The input is ignored and the target itself is returned, wrapped in an already completed
        // task.
        return Tasks.forResult<Any?>(this.target)
    }

    override fun subscribe(l: SingleEmitter<Any>) {
        val obj = this.target as UnitManager

        // Comparing with true lets a null result count as not restricted.
        if (obj.isRestrictedByFamiliesPolicyUseCase.invoke() == true) {
            l.tryOnError(
                Throwable(
                    "[GOOGLE_AGE_POLICY] Settings can not be fetched because families policy mode is enabled and the user is a child."
                )
            )
        }
        // When tryOnError has already fired, this onSuccess has no effect, since a Single emitter
        // delivers only one terminal event.
        l.onSuccess(true)
    }

}
