package session2

import channel.OpenChannel as W1_2
import app.json.TimedWaiter as B_2
import app.json.Response2
import app.channel.ReceiveSBCommand
import transport.ResultCallback
import android.app.Activity
import channel.CallbackAdapter
import app.tellenia.MessageDialog
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import logging2.Logger2
import android.view.View
import androidx.fragment.app.setFragmentResult
import api.ApiRequest
import callback.OnApiErrorListener
import app.chat3.ChatRemoteDataSourceImpl as ChatChannelRepository
import app.chat3.ChannelEnterCallback as EnterChannelHandler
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
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.params.UserMessageCreateParams
import sibling.episode.SiblingEpisode as Episode
import io.sentry.IScope as M_2
import io.sentry.ScopeCallback
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.CompletableOnSubscribe as N_2
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.chat.ChatMessage
import app.navigation3.NavigationRequest as Navigator
import request.ApiRequestSingle
import resubscribe.ResubscribeCallback
import resubscribe.ResubscribeResultListener
import subscription.SubscriptionDialogs
import webview.WebViewBundle

/**
 * One class stands in for many single-method callbacks: kind picks the branch, and target and
 * argument are cast to whatever that branch needs, so a mismatched kind and pair fails with
 * ClassCastException at call time, not construction.
 */
class LibraryListViewHolder(val kind: Int, val target: Any, val argument: Any) :
    kt.h_2,
    ResultCallback<Response2<ReceiveSBCommand>>,
    N_2,
    SingleOnSubscribe<Any>,
    ScopeCallback,
    OnApiErrorListener,
    MessageDialog.OnButtonClickListener,
    ImpressionTracker.OnImpressListener {

    override fun onClick(dialog: MessageDialog, action: MessageDialog.ButtonType) {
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
                episodeDialog.errorDialog = null
                dialog.dismiss()
                // Either the buy-now result is handed back to the caller and this dialog closes,
                // or the episode is switched in place; never both.
                if (episodeDialog.viewModel.shouldShowBuyNowContent(episode)) {
                    episodeDialog.setFragmentResult(
                        "SiblingEpisodeDialog",
                        bundleOf(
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

    override fun onError(request: ApiRequest, message: String, code: Int, response: ErrorResponse) {
        (target as SingleEmitter<Any>).onError((argument as ApiRequestSingle).toThrowable(message, code, response))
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

    override fun onResult(response: Response2<ReceiveSBCommand>) {
        @Suppress("UNCHECKED_CAST")
        val logiResponseRef = target as AtomicReference<Any?>
        val timeoutLock = argument as B_2
        if (response is Response2.Success) {
            logiResponseRef.set(response.value)
        }
        // Release runs for every response, failed or not, so the waiter is never left blocked;
        // only a success branch writes the value, leaving the reference untouched on failure.
        timeoutLock.release()
    }

    override fun onTimeout(tag: Any?) {
        val handler = target as kt.a_2<*>.a_3
        val ackMap = argument as kt.a_2<*>
        Logger2.dev(">> AckMap::onTimeout(${handler.a})")
        // Removing the entry before completing it means a late ack finds nothing to resolve, and a
        // second timeout for the same key is a no-op.
        val onAckList = ackMap.handlers.remove(handler.a)
        if (onAckList != null) {
            (onAckList as kt.a_2<*>.a_3).cancelTimerAndOnResult(
                Response2.Failure(SendbirdAckTimeoutException("ack timeout[${handler.c}]")),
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
    override fun subscribe(emitter: CompletableEmitter) {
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
                repository.channel?.sendUserMessage(params, CallbackAdapter(emitter, 8))
                    ?: kotlin.run { emitter.onError(Exception("channel is empty")) }
            }

            else -> {
                SessionSharedPreferenceCache.c(target as SessionSharedPreferenceCache, argument as Session, emitter)
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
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
