package callbacks

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.tellenia.MessageDialog
import com.google.android.gms.cast.framework.CastStateListener
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback2.MuteCallback
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdPool
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.webtoon.ui.ViewerFragment
import com.lorsatra.wplay.gift.TakeGiftFragment
import com.lorsatra.wplay.player.module.gesture.PlayerGestureDetector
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
import common.CapturingFunction
import app.player.controls.PlayerControlPresenter
import com.lorsatra.wplay.R as CoreR
import app.display.PlayerControlType as ShowingElement
import app.display.isFullScreen
import handlers.CapturingCallback
import listing.RefreshablePage
import playback.tracking.PlaybackPositionListener
import playerui.IndexedFunction
import app.player.state.PlayerUiController
import app.player.state.PollingController
import app.rating3.RatingFragment
import app.transaction.TransactionType
import com.lorsatra.wplay.R as ViewerR
import app.webtoon.hilt.ViewerActionHandler as DialogButtonCallback
import webtoon2.WebtoonRatingController
import java.util.concurrent.TimeUnit

/**
 * Shared callback object: [kind] selects the behaviour of each callback method,
 * [target] is the object that behaviour acts on.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    NativeAdPool.Action,
    FragmentResultListener,
    lv.g_2,
    kt.h_2,
    lv.N_2,
    rv.q_2,
    wp.f_2,
    SwipeRefreshLayout.OnRefreshListener,
    Continuation<Any?, Any?>,
    MessageDialog.OnButtonClickListener,
    SuccessContinuation<Any?, Any?>,
    PlayerGestureDetector.DoubleTapAreaProvider,
    ht.u_2.b_2,
    CastStateListener,
    ht.u_2.c_2 {

    override fun getValidDoubleTapArea(): IntArray {
        val obj = this.target as PlayerControlPresenter

        val seekBarContainer = obj.getBinding().seekbar
        // A hidden or partly faded seek bar puts no limit on the area: every y from 0 to
        // Int.MAX_VALUE counts as a valid double tap.
        if (seekBarContainer.visibility != View.VISIBLE || seekBarContainer.alpha != 1.0f) {
            return intArrayOf(0, Int.MAX_VALUE)
        }
        // getLocationInWindow fills [x, y]; only y is used, so valid double taps run from the
        // window top down to the seek bar's top edge.
        val yLocationOfSeekbar = IntArray(2)
        seekBarContainer.getLocationInWindow(yLocationOfSeekbar)
        return intArrayOf(0, yLocationOfSeekbar[1])
    }

    override fun onCastStateChanged(i: Int) {
        @Suppress("UNCHECKED_CAST")
        val obj = this.target as MutableState<Boolean>
        // Only state 1 stores false; every other cast state value stores true.
        obj.value = (i != 1)
    }

    override fun onClick(j: MessageDialog, c: MessageDialog.ButtonType) {
        val obj = this.target as SearchHistoryFragment

        // The dialog closes before the history is cleared, whatever button produced the click.
        j.dismiss()
        obj.viewModel.clearHistory()
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        val obj = this.target
        when (this.kind) {
            1 -> {
                val obj = obj as TakeGiftFragment

                // The active dialog is closed on any result; the page refreshes only for a
                // logged-in user.
                obj.sessionNavigator
                    .closeActiveDialog(obj.requireActivity().getSupportFragmentManager())
                if (obj.viewModel.isLoggedIn()) {
                    obj.refresh()
                }
            }

            3 -> {
                val obj = obj as PlayerUiController

                // The hash check is a fast reject before the string comparison; a request key
                // other than "showControl" ends the callback with no effect.
                if (s.hashCode() != 1339702176 || s != "showControl") {
                    return
                }
                // A bundle without "showControl" leaves every view as it was; only a present key,
                // true or false, changes visibility.
                if (bundle.containsKey("showControl")) {
                    if (bundle.getBoolean("showControl")) {
                        val serializable = bundle.getSerializable("showingElement")
                        // A missing or non-ShowingElement "showingElement" entry makes this cast
                        // throw, so senders setting showControl to true must also supply it.
                        val showingElement: ShowingElement = serializable as ShowingElement

                        val toolbarController = obj.topNavigation
                        if (showingElement != ShowingElement.All && showingElement != ShowingElement.WithoutPlaybackControl && showingElement != ShowingElement.Lock) {
                            toolbarController.hideToolbar()
                        } else {
                            toolbarController.showToolbar()
                        }

                        val screenState = obj.screenState
                        // The deliberation view stays visible in full screen and
                        // picture-in-picture only while the volume or brightness element is shown;
                        // anywhere else it is shown.
                        if ((screenState != null && screenState.isFullScreen() || obj.screenState is PlayerScreenState.Pip)
                            && showingElement != ShowingElement.Volume && showingElement != ShowingElement.Brightness
                        ) {
                            obj.deliberationFragment!!.hide()
                        } else {
                            obj.deliberationFragment!!.show()
                        }

                        val screenState1 = obj.screenState
                        if (screenState1 != null && screenState1.isFullScreen()) {
                            // Auto-next is hidden only in full screen; outside full screen its
                            // current state is left untouched while controls show.
                            obj.autoNextFragment!!.hideAutoNextView()
                        }
                        return
                    }
                    // When controls are hidden, the deliberation and auto-next views return and
                    // the toolbar goes away, the reverse of the full-screen branch.
                    obj.deliberationFragment!!.show()
                    obj.topNavigation.hideToolbar()
                    obj.autoNextFragment!!.showAutoNextView()
                }
            }

            else -> {
                val obj = obj as ViewerFragment

                val result: BuyNowContentResult? =
                    bundle.getParcelable<BuyNowContentResult>("KEY_RESULT")
                when (result) {
                    is BuyNowContentResult.Success -> {
                        obj.viewModel.changeEpisode(result.buyNowContent.id)
                    }

                    is BuyNowContentResult.Failed -> {
                        obj.dialogController.showDialog(
                            obj.requireContext(),
                            obj.getString(ViewerR.string.dialog_purchase_failed_title),
                            result.exception.message ?: "",
                            positiveText = obj.getString(CoreR.string.ok),
                            positiveListener = DialogButtonCallback(obj, 10)
                        )
                    }

                    is BuyNowContentResult.NotEnoughCash -> {
                        obj.salesNavigator
                            .goToChargingCashPage(
                                obj.requireActivity(),
                                TransactionType.CHARGE,
                                result
                            )
                    }

                    is BuyNowContentResult.Canceled -> {
                        val webtoon: Webtoon? = obj.viewModel.webtoon.value
                        if (webtoon != null) {
                            val playable: Playable? = webtoon.playable
                            // A cancelled purchase hands off to handleNotPlayable only when a
                            // webtoon is loaded and its playable is known and not playable;
                            // otherwise nothing happens.
                            if (playable != null && !playable.playable) {
                                obj.handleNotPlayable(null)
                            }
                        }
                    }

                    // A missing "KEY_RESULT" entry is ignored.
                    null -> {
                    }
                }
            }
        }
    }

    override fun onItem(ad: NativeAd) {
        val obj = this.target as VideoRewardInfo
        // Attaches the target reward info to each pooled ad under this extra key.
        ad.setExtra("EXTRA_KEY_VIDEO_REWARD_INFO", obj)
    }

    override fun onRefresh() {
        val obj = this.target

        when (this.kind) {
            17 -> {
                val obj = obj as RefreshablePage

                obj.reload()
            }

            22 -> {
                val obj = obj as RatingFragment

                obj.refresh()
                obj.ratingStatsController.onSwipeRefresh()
            }

            else -> {
                val obj = obj as WebtoonRatingController

                obj.refresh()
                obj.ratingStatsController.onSwipeRefresh()
            }
        }
    }

    override fun onResult(k: Vt.k_2<*, *>) {
        val obj = this.target

        when (this.kind) {
            27 -> {
                obj as Us.g_2

                if (k is Vt.k_2.a_2<*>) {
                    val messageChangeLogsResult = k.value as Zs.i_2
                    obj.B = messageChangeLogsResult.token
                    val eventsBuilder = obj.F(
                        Us.J_2.MESSAGE_CHANGELOG,
                        messageChangeLogsResult.updatedMessages
                    )
                    // Deleted message IDs are removed from q_3 and the removed messages are what
                    // the event reports; IDs not cached report nothing.
                    eventsBuilder.addDeletedMessages(
                        obj.q_3.removeAllByMessageId(messageChangeLogsResult.deletedMessageIds)
                    )
                    obj.t(eventsBuilder)
                } else if (k is Vt.k_2.b_2<*>) {
                }
            }

            28 -> {
                obj as Us.P_2

                ft.d_2.dev("++ result: " + k)
                if (k is Vt.k_2.a_2<*>) {
                    val channelChangeLogsResult = k.value as Zs.b_2
                    // The changelog token is stored before the event is built and sent, so the
                    // next request continues from this result.
                    obj.n.set(channelChangeLogsResult.token)
                    if (!obj.`getChannelManager$sendbird_release`().`getChannelCacheManager$sendbird_release`()
                            .isChannelSyncCompleted()
                    ) {
                        obj.`getChannelManager$sendbird_release`().`getChannelCacheManager$sendbird_release`()
                            .updateSyncedChannels(
                                obj.j.order,
                                channelChangeLogsResult.updatedChannels,
                                channelChangeLogsResult.deletedChannelUrls
                            )
                    }
                    val eventsBuilder = obj.u(
                        Us.J_2.CHANNEL_CHANGELOG,
                        channelChangeLogsResult.updatedChannels
                    )
                    val deletedChannelUrls: List<String> =
                        channelChangeLogsResult.deletedChannelUrls
                    ft.d_2.dev("deleting channels: " + deletedChannelUrls.size)
                    // No cache disposal or lock is taken when no channels were deleted.
                    val list: List<Ss.T0_2> = if (deletedChannelUrls.isEmpty()) {
                        emptyList()
                    } else {
                        obj.`getChannelManager$sendbird_release`().`getChannelCacheManager$sendbird_release`()
                            .dispose(deletedChannelUrls)
                        // Scanning and removing from p happen under p's own lock so no other
                        // holder of that lock sees a half-pruned set.
                        synchronized(obj.p) {
                            val channels: HashSet<Ss.T0_2> = obj.p
                            val arrayList = ArrayList<Ss.T0_2>()
                            for (channel in channels) {
                                // Only channels still held in p are reported as deleted, so a URL
                                // with no matching channel adds nothing to the event.
                                if (deletedChannelUrls.contains(channel.url)) {
                                    arrayList.add(channel)
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                obj.p.removeAll(arrayList.toSet())
                                arrayList
                            } else {
                                emptyList()
                            }
                        }
                    }
                    eventsBuilder.addDeletedChannels(list)
                    obj.r(eventsBuilder)
                } else if (k is Vt.k_2.b_2<*>) {
                }
            }

            else -> {
                obj as Us.W_2

                if (k is Vt.k_2.a_2<*>) {
                    // The poll token is stored before notifying, even when no cached message
                    // changed and the list is empty.
                    obj.`setLastSyncedPollToken$sendbird_release`((k.value as Zs.u_2).token)
                    val arrayList = ArrayList<Wt.F_2>()
                    for (poll: au.c_2 in (k.value as Zs.u_2).updatedPolls) {
                        val message: Wt.i_2? =
                            obj.`getCachedMessages$sendbird_release`().get(poll.messageId)
                        var userMessage: Wt.F_2? = null
                        val userMessage2: Wt.F_2? = if (message == null) {
                            null
                        } else {
                            message as? Wt.F_2
                        }

                        // A poll update is reported only for a cached user message whose applyPoll
                        // returns true; uncached messages and other message types are skipped.
                        if (userMessage2 != null && userMessage2.applyPoll(poll)) {
                            userMessage = userMessage2
                        }

                        if (userMessage != null) {
                            arrayList.add(userMessage)
                        }
                    }
                    obj.notifyMessagesUpdated(
                        Us.J_2.POLL_CHANGELOG,
                        arrayList
                    )
                } else if (k is Vt.k_2.b_2<*>) {
                }
            }
        }
    }

    override fun subscribe(e: lv.e_2) {
        val obj = this.target as PollingController

        obj.subscription = Nv.c_2.subscribeBy(
            lv.B_2.intervalRange(1L, 20L, 1000L, 1000L, TimeUnit.MILLISECONDS),
            CapturingFunction(24, obj, e),
            CapturingCallback(12, obj, e),
            IndexedFunction(0)
        )
    }

    override fun test(o: Any?): Boolean {
        val obj = this.target

        when (this.kind) {
            14 -> {
                val obj = obj as MuteCallback

                // The result is cast to Boolean, so a target returning anything else throws
                // ClassCastException.
                return obj.invoke(o) as Boolean
            }

            15 -> {
                val obj = obj as PlaybackPositionListener

                return obj.invoke(o) as Boolean
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val obj = obj as (Any?) -> Any?

                return obj.invoke(o) as Boolean
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val obj = this.target as Task<*>

        // Reads the target task's result without waiting; the incoming task is ignored.
        return obj.result
    }

    override fun then(o: Any?): Task<Any?> {
        // Ignores the success value and continues with a task already completed with target.
        return Tasks.forResult<Any?>(this.target)
    }

    override fun subscribe(l: lv.L_2) {
        val obj = this.target as UnitManager

        // tryOnError reports the policy error, but onSuccess(true) still runs below; the emitter's
        // state decides which signal takes effect.
        if (obj.d.invoke() == true) {
            l.tryOnError(
                Throwable(
                    "[GOOGLE_AGE_POLICY] Settings can not be fetched because families policy mode is enabled and the user is a child."
                )
            )
        }
        l.onSuccess(true)
    }

    override fun onResult(v: Vt.v_2<*>) {
        val obj = this.target

        when (this.kind) {
            4 -> {
                obj as Vs.n_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.U_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.V_2(v))
                }
            }

            5 -> {
                obj as Vs.T_2

                if (v is Vt.v_2.b_2<*>) {
                    val jsonObject = v.value as JsonObject
                    var next: String? = null
                    // For "next" and "has_more", a JSON null or a value of the wrong type is
                    // logged and leaves the field null; an object or array value fails the cast,
                    // which the outer catch logs.
                    if (jsonObject.has("next")) {
                        try {
                            val element: JsonElement? = jsonObject.get("next")
                            if (element is JsonPrimitive) {
                                val primitive = jsonObject.get("next")
                                try {
                                    next = primitive.getAsString()
                                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : String, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                next = jsonObject.get("next") as String
                            } else if (element is JsonArray) {
                                next = jsonObject.get("next") as String
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    var hasMore: Boolean? = null
                    if (jsonObject.has("has_more")) {
                        try {
                            val element: JsonElement? = jsonObject.get("has_more")
                            if (element is JsonPrimitive) {
                                val primitive = jsonObject.get("has_more")
                                try {
                                    hasMore = primitive.getAsBoolean()
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : Boolean, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                hasMore = jsonObject.get("has_more") as Boolean
                            } else if (element is JsonArray) {
                                hasMore = jsonObject.get("has_more") as Boolean
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    // A missing or unreadable "has_more" counts as false.
                    val booleanValue = hasMore ?: false
                    // Both paging keys are taken out before the rest of the object is parsed as
                    // the template list.
                    jsonObject.remove("next")
                    jsonObject.remove("has_more")

                    val templateList = Ss.T1_2(jsonObject)
                    Vt.i_2.runOnThreadOption(
                        obj,
                        Qs.k0_2(templateList, booleanValue, next)
                    )
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.l0_2(v))
                }
            }

            6 -> {
                obj as Vs.G_2

                if (v is Vt.v_2.b_2<*>) {
                    val value = v.value as JsonObject
                    val countMap = LinkedHashMap<String, Int>()

                    // Entries whose value is not an integer are left out of countMap; putIfNonNull
                    // skips the null.
                    for (entry in value.entrySet()) {
                        val str2: String = entry.key
                        val value2: JsonElement = entry.value
                        var int: Int? = null
                        try {
                            int = value2.getAsInt()
                        } catch (e: Exception) {
                            if (value2 !is JsonNull) {
                                ft.d_2.dev("Json parse expected : Integer, actual: " + value2)
                            }
                        }
                        Vt.e_2.putIfNonNull(countMap, str2, int)
                    }

                    val arrayList = ArrayList<Pair<Qs.U0_2, Int>>()
                    for (entry in countMap.entries) {
                        // Keys that from$sendbird_release does not recognise are dropped, so the
                        // result map holds only known count types.
                        val countType = Qs.U0_2.Companion.`from$sendbird_release`(entry.key)
                        val pair = if (countType == null) null else countType to entry.value
                        if (pair == null) {
                            continue
                        }
                        arrayList.add(pair)
                    }

                    // toMap keeps the last pair for a repeated count type.
                    val map = arrayList.toMap()
                    Vt.i_2.runOnThreadOption(obj, Qs.w0_2(map))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.x0_2(v))
                }
            }

            7 -> {
                obj as Vs.S_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.i0_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.j0_2(v))
                }
            }

            8 -> {
                obj as Vs.f_2

                if (v is Vt.v_2.b_2<*>) {
                    val booleanValue = (v.value as JsonObject?).let { it ->
                        var `value`: Boolean? = null
                        if (it != null) {
                            if (it.has("auto_accept")) {
                                try {
                                    val jsonElement: JsonElement? = it.get("auto_accept")
                                    if (jsonElement is JsonPrimitive) {
                                        val primitive = it.get("auto_accept")
                                        try {
                                            `value` = primitive.getAsBoolean()
                                        } catch (e: Exception) {
                                            if (primitive !is JsonNull) {
                                                ft.d_2.dev("Json parse expected : Boolean, actual: " + primitive)
                                            }
                                        }
                                    } else if (jsonElement is JsonObject) {
                                        `value` = it.get("auto_accept") as Boolean
                                    } else if (jsonElement is JsonArray) {
                                        `value` = it.get("auto_accept") as Boolean
                                    }
                                } catch (e: Exception) {
                                    ft.d_2.d(e)
                                }
                            }
                        }
                        `value`
                    } ?: false
                    Vt.i_2.runOnThreadOption(obj, Qs.Q_2(booleanValue))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.S_2(v))
                }
            }

            9 -> {
                obj as Vs.A_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.Z_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.a0_2(v))
                }
            }

            10 -> {
                obj as Vs.m_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.W_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.X_2(v))
                }
            }

            11 -> {
                obj as Vs.a_2

                if (v is Vt.v_2.b_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.N_2(v))
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.O_2(v))
                }
            }

            12 -> {
                obj as Vs.p0_2

                if (v is Vt.v_2.b_2<*>) {
                    val num = v.value as JsonObject?
                    var unreadCount: Int? = null
                    if (num != null && num.has("unread_count")) {
                        try {
                            val element: JsonElement? = num.get("unread_count")
                            if (element is JsonPrimitive) {
                                val primitive = num.get("unread_count")
                                try {
                                    unreadCount = primitive.getAsInt()
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : Integer, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                unreadCount = num.get("unread_count") as Int
                            } else if (element is JsonArray) {
                                unreadCount = num.get("unread_count") as Int
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    // A missing or unreadable unread count becomes 0.
                    val intValue = unreadCount ?: 0
                    val num2 = v.value as JsonObject?
                    var unreadFeedCount: Int? = null
                    if (num2 != null && num2.has("unread_feed_count")) {
                        try {
                            val element: JsonElement? = num2.get("unread_feed_count")
                            if (element is JsonPrimitive) {
                                val primitive = num2.get("unread_feed_count")
                                try {
                                    unreadFeedCount = primitive.getAsInt()
                                } catch (e: Exception) {
                                    if (primitive !is JsonNull) {
                                        ft.d_2.dev("Json parse expected : Integer, actual: " + primitive)
                                    }
                                }
                            } else if (element is JsonObject) {
                                unreadFeedCount = num2.get("unread_feed_count") as Int
                            } else if (element is JsonArray) {
                                unreadFeedCount = num2.get("unread_feed_count") as Int
                            }
                        } catch (e: Exception) {
                            ft.d_2.d(e)
                        }
                    }
                    // A missing or unreadable unread feed count becomes 0, independent of the
                    // unread count.
                    val intValue2 = unreadFeedCount ?: 0
                    Vt.i_2.runOnThreadOption(
                        obj,
                        Qs.u0_2(intValue, intValue2)
                    )
                } else if (v is Vt.v_2.a_2<*>) {
                    Vt.i_2.runOnThreadOption(obj, Qs.v0_2(v))
                }
            }

            else -> {
                // Every kind not matched above is handed to Ss.o_2.b with the target cast to
                // Vs.P_2.
                Ss.o_2.b(obj as Vs.P_2, v)
            }
        }
    }
}
