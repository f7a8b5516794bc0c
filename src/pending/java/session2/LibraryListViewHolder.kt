package session2

import C3.t_2
import androidx.media3.extractor.ExtractorsFactory as u_2
import channel.OpenChannel as W1_2
import androidx.media3.common.TrackGroup as L_2
import Vt.B_2
import Vt.D_2
import Vt.v_2
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.navigation.NavController
import api.ApiRequest
import callback.OnApiErrorListener
import chat.ChatChannelRepository
import chat.EnterChannelHandler
import com.zenvitec.selberen.benefit.presentation.common.ImpressionTracker
import com.zenvitec.selberen.benefit.presentation.feed.ad.SdkBannerAdsAdapter
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.errortracker.TaggingEventProcessor
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.domain.model.Session
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.helpers.UserHelper
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.params.UserMessageCreateParams
import episode.Episode
import io.sentry.IScope as M_2
import io.sentry.ScopeCallback
import java.util.concurrent.atomic.AtomicReference
import l4.s_2
import io.reactivex.SingleOnSubscribe as N_2
import app.chat.ChatMessage
import app.navigation3.NavigationRequest as Navigator
import request.ApiRequestSingle
import resubscribe.ResubscribeCallback
import resubscribe.ResubscribeResultListener
import subscription.SubscriptionDialogs
import w4.`a_2$a`
import webview.WebViewBundle
import kotlinx.coroutines.Deferred as V_2

/**
 * One class stands in for many single-method callbacks: kind picks the branch, and target and
 * argument are cast to whatever that branch needs, so a mismatched kind and pair fails with
 * ClassCastException at call time, not construction.
 */
class LibraryListViewHolder(val kind: Int, val target: Any, val argument: Any) :
    kt.h_2,
    D_2.b_2,
    s_2.b_2,
    N_2,
    lv.g_2,
    ScopeCallback,
    OnApiErrorListener,
    NavigationView.OnNavigationItemSelectedListener,
    Co.j_2.e_2,
    u_2,
    v1.b_2.c_2,
    x3.c_2.i_2.a_2,
    ImpressionTracker.OnImpressListener {

    override fun attachCompleter(completer: v1.b_2.a_2): Any {
        val deferred = target as V_2
        // Completion of the deferred is forwarded to the completer; the returned argument is only
        // a tag and is not tied to the result.
        deferred.invokeOnCompletion(`a_2$a`(completer, deferred))
        return argument
    }

    override fun create(trackIndex: Int, trackGroup: L_2, formatSupport: IntArray): List<*> {
        return when (kind) {
            // Kind 14 takes a per-track int from the argument array, indexed by trackIndex, so
            // that array must be at least as long as the track count.
            14 -> {
                x3.c_2.j_2.createForTrackGroup(
                    trackIndex,
                    trackGroup,
                    target as x3.c_2.d_2,
                    formatSupport,
                    (argument as IntArray)[trackIndex],
                )
            }

            else -> {
                // Every other kind expects a String argument instead of an array.
                x3.c_2.h_2.createForTrackGroup(
                    trackIndex,
                    trackGroup,
                    target as x3.c_2.d_2,
                    formatSupport,
                    argument as String,
                )
            }
        }
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<C3.p_2> =
        t_2.a(this, uri, map)

    override fun createExtractors(): Array<C3.p_2> {
        return (target as DefaultMediaSourceFactory).run {
            val subtitleParserFactory = c
            val format = argument as Format
            arrayOf<C3.p_2>(
                if (subtitleParserFactory.supportsFormat(format)) {
                    X3.k_2(c.create(format), format)
                } else {
                    DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format)
                },
            )
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): u_2 =
        t_2.b(this, enabled)

    override fun setSubtitleParserFactory(factory: X3.o_2.a_2): u_2 =
        t_2.c(this, factory)

    override fun onClick(dialog: Co.j_2, action: Co.j_2.c_2) {
        when (kind) {
            10 -> {
                val context = target as Context
                val uri1 = argument as Uri
                Navigator.with(context, FragmentTask.WEBVIEW)
                    .setBundle(
                        WebViewBundle.Builder()
                            .putUrl(uri1.toString(), context.getString(2132018097))
                            .build()
                            .getBundle(),
                    )
                    .start()
                // The dialog is dismissed after starting the web view so the new screen opens over
                // it.
                dialog.dismiss()
            }

            11 -> {
                val episodeDialog = target as SiblingEpisodeDialog
                val episode = argument as Episode
                // The stored dialog is cleared before dismissing so nothing holds the dismissed
                // instance.
                episodeDialog.materialDialog = null
                dialog.dismiss()
                // Either the buy-now result is handed back to the caller and this dialog closes,
                // or the episode is switched in place; never both.
                if (episodeDialog.viewModel.shouldShowBuyNowContent(episode)) {
                    episodeDialog.setFragmentResult(
                        "SiblingEpisodeDialog",
                        V1.c_2.bundleOf(
                            "resultBuyNowContent" to BuyNowContent(
                                contentCode = episode.contentCode,
                                cause = BuyNowContent.Cause.PartyEpisodeChangeFailed,
                                title = episode.titleAndSubtitle.title,
                                contentType = episode.contentType,
                                sales = episode.sales,
                                mappingSource = episode.mappingSource,
                                episodeNumber = episode.episodeNumber,
                            ),
                        ),
                    )
                    episodeDialog.dismiss()
                } else {
                    episodeDialog.changeEpisode(episode)
                }
            }

            else -> {
                val activity = target as Activity
                val onResubscribeFinished = argument as ResubscribeCallback
                // The current dialog is closed before the resubscribe dialog is shown; both result
                // listeners wrap the same callback, told apart by 2 and 3.
                dialog.dismiss()
                SubscriptionDialogs.showResubscribeDialog(
                    activity,
                    UserHelper.getUser(),
                    ResubscribeResultListener(onResubscribeFinished, 2),
                    ResubscribeResultListener(onResubscribeFinished, 3),
                    ScreenReferrer.BANNER_SNACKBAR,
                )
            }
        }
    }

    override fun onControllerReleasedByProvider(controller: l4.e_2.e_3) {
        (target as l4.t_2).b.releaseProviderController(argument as s_2, controller)
    }

    override fun onError(request: ApiRequest, message: String, code: Int, response: ErrorResponse) {
        (target as lv.L_2).onError((argument as ApiRequestSingle).toThrowable(message, code, response))
    }

    override fun onImpress(view: View) {
        val nativeAd = target as NativeAd
        val viewHolder = argument as SdkBannerAdsAdapter.ViewHolder
        // The impressed flag is set before tracking so repeated visibility callbacks report the
        // impression URLs once per ad.
        if (!nativeAd.isImpressed()) {
            nativeAd.markAsImpressed()
            // Tracking is skipped when the holder has no tracker, but the ad is still marked
            // impressed.
            viewHolder.b?.impress(nativeAd.ad.impressionUrls)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val navigationView = argument as NavigationView
        val handled = q4.f_2.onNavDestinationSelected(item, navController)
        // The drawer or bottom sheet is closed only when navigation happened; an unhandled item
        // leaves it open and returns false.
        if (handled) {
            val parent = navigationView.parent
            // A drawer parent is closed directly; otherwise the nearest bottom sheet behaviour, if
            // any, is hidden.
            if (parent is h2.c_2) {
                parent.close()
            } else {
                q4.f_2.findBottomSheetBehavior(navigationView)?.setState(
                    BottomSheetBehavior.STATE_HIDDEN,
                )
            }
        }
        return handled
    }

    override fun onResult(response: v_2) {
        @Suppress("UNCHECKED_CAST")
        val logiResponseRef = target as AtomicReference<Any?>
        val timeoutLock = argument as B_2
        if (response is v_2.b_2) {
            logiResponseRef.set(response.value)
        }
        // Release runs for every response, failed or not, so the waiter is never left blocked;
        // only a success branch writes the value, leaving the reference untouched on failure.
        timeoutLock.release()
    }

    override fun onTimeout(tag: Any?) {
        val handler = target as kt.a_2<*>.a_3
        val ackMap = argument as kt.a_2<*>
        ft.d_2.dev(">> AckMap::onTimeout(${handler.a})")
        // Removing the entry before completing it means a late ack finds nothing to resolve, and a
        // second timeout for the same key is a no-op.
        val onAckList = ackMap.handlers.remove(handler.a)
        if (onAckList != null) {
            (onAckList as kt.a_2<*>.a_3).cancelTimerAndOnResult(
                v_2.a_2(SendbirdAckTimeoutException("ack timeout[${handler.c}]")),
                false,
            )
        }
    }

    override fun run(scope: M_2) {
        TaggingEventProcessor.b(
            target as String,
            argument as String,
            scope,
        )
    }

    @Throws(SendbirdNotSupportedException::class)
    override fun subscribe(emitter: lv.e_2) {
        when (kind) {
            4 -> {
                val repository = target as ChatChannelRepository
                val message = argument as ChatMessage
                val params = UserMessageCreateParams().apply {
                    this.message = message.message
                    this.customType = message.customType.name
                    this.data = message.sendMessageData()
                }

                // When the channel is null the emitter gets an error instead of the stream staying
                // silent; the send callback owns completion otherwise.
                repository.channel?.sendUserMessage(params, Ss.c_2(emitter, 8))
                    ?: kotlin.run { emitter.onError(Exception("channel is empty")) }
            }

            else -> {
                SessionSharedPreferenceCache.c(target as SessionSharedPreferenceCache, argument as Session, emitter)
            }
        }
    }

    override fun subscribe(emitter: lv.L_2) {
        when (kind) {
            // Kind 3 reads config through the local source; every other kind enters an open
            // channel and reports through the handler.
            3 -> {
                ConfigLocalDataSource.a(target as ConfigLocalDataSource, argument as String, emitter)
            }

            else -> {
                val openChannel = target as W1_2
                val repository = argument as ChatChannelRepository
                openChannel.enter(EnterChannelHandler(emitter, repository, openChannel))
            }
        }
    }

}
