// Branches and members of androidx.activity.SwitchedRunnable (a merged-lambda Runnable) that read classes of other builds
// (kinds 0-5, 7, 8, 10-18, 20-24, 26, 28, the GuardedTask default, and 25 and 27, which read private fields of
// ThrottledClickListener and RowSectionViewHolder): nothing in the app builds these kinds;
// the app posts kinds 9 and 19 only. Kept verbatim, not compiled.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
import android.view.View
import androidx.fragment.app.FragmentTransition as F_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.audio.DefaultAudioSink
import app.channel2.ChannelRepository
import app.callbacks.ClickDispatcher
import app.callbacks4.CallbackAdapter
import externalauth2.CallbackDispatcher
import app.events.EventCollector
import app.events.ProfileSelection
import app.input.UpsertMetadataTaskC
import app.io.IoUtils
import app.resource.ResourceHandle
import app.concurrency.GuardedTask
import com.airbnb.lottie.LottieDrawable as B_2
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerAdsviser
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialAdsviser
import com.zenvitec.selberen.benefit.extauth.R
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthLoadingFragment
import com.zenvitec.selberen.benefit.extauth.provider.SnackBarManager
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.buzzresource.materialStyle
import com.airbnb.lottie.parser.moshi.JsonReader
import com.lorsatra.wplay.party.chat.BaseChatFragment
import com.google.android.material.snackbar.Snackbar
import com.sendbird.android.exception.SendbirdException
import java.util.ArrayList
            // The inner runnable runs at most once; it is nulled after running, so a repeated post
            // does nothing.
            0 -> {
                val action = target as e_2.j_2
                val inner = action.b
                if (inner != null) {
                    inner.run()
                    action.b = null
                }
            }
            1 -> g_2.a(target as g_2)
            2 -> {
                val f = target as h_2
                // The flag is cleared and the check made under the same lock, so reporting happens
                // only when d is zero and f is false at that moment.
                synchronized(f.c) {
                    f.e = false
                    if (f.d == 0 && !f.f) {
                        f.b.invoke()
                        f.fullyDrawnReported()
                    }
                }
            }
            // 4 is View.INVISIBLE: views keep their layout space while hidden.
            3 -> F_2.setViewVisibility(target as ArrayList<View>, 4)
            4 -> Fragment.a(target as Fragment)
            5 -> { val g = target as ProcessLifecycleOwner; g.dispatchPauseIfNeeded(); g.dispatchStopIfNeeded() }
            7 -> resetInvalidationTracker()
            // Sendbird errors during the sync are swallowed, so a failed sync never crashes the
            // posting thread.
            8 -> { val g = target as ChannelRepository; try { g.channelSync?.run(CallbackDispatcher(g, 8)) } catch (_: SendbirdException) { } }
            10 -> {
                val f = target as SnackBarManager
                val vr = f.d
                val msg = f.e
                // The pending view and message are cleared after one attempt, but only if the
                // reference was still live at this check.
                if (vr?.get() != null && msg != null) {
                    val v = vr.get()
                    if (v != null) {
                        val s = Snackbar.make(v, msg, Snackbar.LENGTH_LONG)
                        val c = f.a
                        s.materialStyle(c)
                        s.setAction(R.string.buzz_extauth_snackbar_point_reward_button, ClickDispatcher(f, 26))
                        s.setActionTextColor(SelbeRenTheme.Companion.globalTheme.colorPrimary(c))
                        // The high elevation draws the snackbar above other elevated views.
                        s.view.elevation = 1000f
                        s.show()
                    }
                    f.d?.clear()
                    f.e = null
                }
            }
            11 -> IoUtils.closeQuietly(target as ResourceHandle)
            // The progress is set only while holding vl; an interrupt skips the update and release
            // still runs.
            12 -> { val f = target as B_2; val vl = f.N; val loader = f.s; if (loader != null) { try { vl.acquire(); loader.setProgress(f.b.animatedValueAbsolute) } catch (ignored: InterruptedException) { } finally { vl.release() } } }
            13 -> notifyLottieListeners()
            14 -> BannerAdsviser.a(target as BannerAdsviser)
            15 -> InterstitialAdsviser.a(target as InterstitialAdsviser)
            16 -> (target as ExternalAuthLoadingFragment).throbberAnimation?.start()
            17 -> com.zenvitec.lottie.utils.Utils.closeQuietly(target as JsonReader)
            18 -> notifyRelocatedLottieListeners()
            20 -> BaseChatFragment.submitListIfAttached(target as BaseChatFragment)
            21 -> persistMessagingStore()
            22 -> { val f = target as com.google.firebase.messaging.F_2.a_2; android.util.Log.w("FirebaseMessaging", "Service took too long to process intent: ${f.a.action} finishing."); f.b.trySetResult(null) }
            23 -> (target as androidx.media3.exoplayer.r_2).b()
            // Releases the listeners only after the event has been sent.
            24 -> { val f = target as EventCollector; val ctx = f.currentEventContext(); f.sendEvent(ctx, 1028, ProfileSelection(ctx, 5)); f.listeners.release() }
            // Silence is reported only once l0 reaches 300000, and the counter then restarts from
            // zero.
            26 -> { val f = target as DefaultAudioSink; if (f.l0 >= 300000L) { f.t.onSilenceSkipped(); f.l0 = 0 } }
            28 -> { val f = target as UpsertMetadataTaskC
                f.pendingCallback = null
                val items = f.commandQueue
                // null means no command changed that state
                var inputState: Boolean? = null
                var keyboardState: Boolean? = null
                var i = 0
                val size = items.size
                // Replays the queued commands to find their net effect, so only the final state is
                // applied. Example: StopInput followed by ShowKeyboard leaves the keyboard hidden,
                // because show and hide are ignored once input has stopped.
                if (size > 0) {
                    val content = items.content
                    while (true) {
                        val op = content[i] as UpsertMetadataTaskC.Command
                        when (op) {
                            UpsertMetadataTaskC.Command.StartInput -> { inputState = true; keyboardState = true }
                            UpsertMetadataTaskC.Command.StopInput -> { inputState = false; keyboardState = false }
                            UpsertMetadataTaskC.Command.ShowKeyboard, UpsertMetadataTaskC.Command.HideKeyboard -> { if (inputState != false) { keyboardState = op == UpsertMetadataTaskC.Command.ShowKeyboard } }
                            else -> { }
                        }
                        i++
                        if (i >= size) break
                    }
                }
                // The queue is emptied before acting, so commands queued during these calls wait
                // for the next run.
                items.clear()
                // When input starts, the restart comes before the keyboard is shown; when input
                // stops, it comes after the keyboard is hidden.
                if (inputState == true) { val w = f.inputController; w.restartInput() }
                if (keyboardState != null) {
                    val w = f.inputController
                    if (keyboardState) w.showSoftInput() else w.hideSoftInput()
                }
                if (inputState == false) { val w = f.inputController; w.restartInput() }
            }
            else -> { val f = target as GuardedTask; f.criticalSection.runCriticalSection(CallbackAdapter(f, 18)) }
        }
    }

    /**
     * The listeners are copied first, so a callback can add or remove listeners without breaking
     * the loop.
     */
    private fun notifyLottieListeners() { @Suppress("UNCHECKED_CAST") val f = target as com.airbnb.lottie.I_2<Any?>; val t = f.d; if (t != null) { if (t.value != null) { val v = t.value; synchronized(f) { for (listener in ArrayList(f.a)) { listener.onResult(v) } } } else { f.a(t.exception) } } }

    private fun notifyRelocatedLottieListeners() { @Suppress("UNCHECKED_CAST") val f = target as com.zenvitec.lottie.LottieTask<Any?>; val t = f.d; if (t != null) { if (t.value != null) { val v = t.value; synchronized(f) { for (listener in ArrayList(f.a)) { listener.onResult(v) } } } else { f.b(t.exception) } } }


    /**
     * commit writes synchronously, and the lock on f.d keeps concurrent saves from interleaving.
     */
    private fun persistMessagingStore() { val f = target as com.google.firebase.messaging.v_2; synchronized(f.d) { f.a.edit().putString(f.b, f.serialize()).commit() } }

    private fun resetInvalidationTracker() { val f = target as androidx.room.o_2; synchronized(f.o) { f.h = false; f.j.resetTriggerState(); f.i?.close() } }
import home.row.RowSectionViewHolder
import app.ui.common.ThrottledClickListener
            25 -> (target as ThrottledClickListener).ready = true
            27 -> { val f = target as RowSectionViewHolder; f.scrollStateHolder.restoreScrollState(f.binding.rowContainer.rowView, f) }
