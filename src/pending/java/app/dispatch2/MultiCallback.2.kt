package app.dispatch2

import android.content.Context
import app.callback2.CompletionHandler3
import app.json.Response2
import app.json.runOnThreadOption
import app.callback.CacheClearCallbacks as ChatClient
import channel.ChannelType
import channel.GroupChannel
import channel.OpenChannel
import channel.ErrorNotifier as DeliveryReceiptFailureNotifier
import channel.NullNotifier as DeliveryReceiptSuccessNotifier
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import io.reactivex.SingleEmitter as ResultEmitter
import app.callback2.OpenChannelListHandler
import app.events.Event
import app.events.EventDispatcher
import app.query.OpenChannelListFailureNotifier
import app.query.OpenChannelListQuery
import app.query.OpenChannelListResultNotifier
import com.zenvitec.adnadloader.five.FiveBannerProvider
import com.zenvitec.selberen.benefit.core.usercontext.data.database.UserContextSharedPreferenceDatabase
import com.zenvitec.selberen.benefit.core.usercontext.data.model.UserContext
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.`RequestClickAndFetchVideoSdkRewardInfoUseCase$fetchVideoRewardInfoFromRemote$1$1`
import io.reactivex.CompletableOnSubscribe as CompleteAction
import io.reactivex.CompletableEmitter as CompleteEmitter

// Pieces of app.dispatch2.MultiCallback moved here verbatim: branches and members that belong to
// other builds and that nothing in the app builds or calls (the app builds kinds 2, 6, 9, 15, 22
// and 23). Kind 0 and the else branch of subscribe(SingleEmitter) call obfuscated members of
// another build of the ad loader and Selbe-Ren SDKs (FiveBannerProvider.b, the use case's `b` and
// its `$fetchVideoRewardInfoFromRemote$1$1` class); the tree's FiveBannerProvider loads inline
// and its use case has neither. subscribe(CompletableEmitter) writes through that build's
// UserContextSharedPreferenceDatabase (`a`, transform) and UserContext, which the SDK in
// src/main/java does not have. Kind 5 records a delivery receipt on GroupChannel
// (updateDeliveryReceipt) and kind 14 pages open channels (OpenChannelListQuery and its handler and
// notifiers): another build of the chat code; the tree's GroupChannel keeps no delivery receipts
// and no open-channel list query stands in the tree. handle(Event) fans out an
// app.events.EventDispatcher event, a dispatcher that stands nowhere in the tree. With these
// pieces the class also implemented CompletableOnSubscribe (CompleteAction) and
// EventDispatcher.Handler.

// subscribe(SingleEmitter) `when (kind)`, kind 0
            0 -> FiveBannerProvider.b(first as Context, second as FiveBannerProvider, emitter)

// subscribe(SingleEmitter) `when (kind)`, else
            else -> {
                (first as RequestClickAndFetchVideoSdkRewardInfoUseCase).b.fetchVideo(
                    second as VideoRequest,
                    `RequestClickAndFetchVideoSdkRewardInfoUseCase$fetchVideoRewardInfoFromRemote$1$1`(emitter),
                )
            }

// member subscribe(CompletableEmitter) (the class implemented CompletableOnSubscribe for it)
    /**
     * Persists the user context as one string under "user_context". apply writes asynchronously,
     * so onComplete can fire before the write reaches disk.
     */
    override fun subscribe(emitter: CompleteEmitter) {
        val database = first as UserContextSharedPreferenceDatabase
        val userContext = second as UserContext
        database.a.edit().putString("user_context", database.transform(userContext)).apply()
        emitter.onComplete()
    }

// onResult `when (kind)`, kind 5
            5 -> {
                val handler = first as CompletionHandler3?
                if (response is Response2.Success<*>) {
                    // Without a signed-in user nothing is updated and the success handler is not
                    // called at all.
                    val userId = ChatClient.currentUser?.userId
                    if (userId != null) {
                        val value = response.value as JsonObject
                        val ts = getLongOrNull(value, "ts")
                        if (ts != null) {
                            // Only a cached GroupChannel gets the receipt timestamp. Other channel
                            // types and cache misses are skipped silently.
                            val channel = ChatClient.sendbirdChatMain.channelManager.channelCacheManager
                                .getChannelFromCache(second as String)
                            (channel as? GroupChannel)?.updateDeliveryReceipt(userId, ts)
                        }
                        if (handler != null) {
                            runOnThreadOption(handler, DeliveryReceiptSuccessNotifier)
                        }
                    }
                } else {
                    // Any response that is neither Success nor Failure is reported with the fixed
                    // error code 800130.
                    val e = if (response is Response2.Failure) {
                        response.e
                    } else {
                        SendbirdException("Unknown exception", 800130)
                    }
                    if (handler != null) {
                        runOnThreadOption(handler, DeliveryReceiptFailureNotifier(e))
                    }
                }
            }

// onResult `when (kind)`, kind 14
            14 -> {
                val query = first as OpenChannelListQuery
                val handler = second as OpenChannelListHandler?
                if (response is Response2.Success<*>) {
                    val obj = response.value as JsonObject
                    // A missing "next" token counts as empty, which marks the last page.
                    val next = getStringOrNull(obj, "next") ?: ""
                    query.next = next
                    query.hasNext = next.isNotEmpty()

                    // Elements that are not objects are dropped, and a missing "channels" gives an
                    // empty page.
                    val channels = getJsonArrayOrNull(obj, "channels")
                        ?.mapNotNull { toJsonObjectOrNull(it) } ?: emptyList()
                    val channelManager = query.channelManager
                    val lock = channelManager.lock
                    // The channel manager lock is held while channels are created and cached, so
                    // another thread never sees a channel that is created but not yet cached.
                    // finally releases it even when creation throws.
                    lock.lock()
                    val openChannels = try {
                        val created = channels.map { json ->
                            channelManager.createOrUpdateChannel(ChannelType.OPEN, json, false)
                        }.filterIsInstance<OpenChannel>()
                        channelManager.channelCacheManager.upsertChannels(created, false)
                        created
                    } catch (e: Exception) {
                        // Any failure is rethrown as SendbirdException. In that case isLoading is
                        // not reset and the handler is not called.
                        throw SendbirdException(e)
                    } finally {
                        lock.unlock()
                    }

                    // isLoading is cleared before the handler runs, so the handler can request the
                    // next page right away.
                    query.isLoading = false
                    runOnThreadOption(handler, OpenChannelListResultNotifier(openChannels))
                } else if (response is Response2.Failure) {
                    query.isLoading = false
                    runOnThreadOption(handler, OpenChannelListFailureNotifier(response))
                }
            }

// member handle(Event) (the class implemented EventDispatcher.Handler for it)
    /**
     * Fans the event out to both handlers, first then second, on the same thread.
     */
    override fun handle(event: Event?) {
        (first as EventDispatcher.Handler).handle(event)
        (second as EventDispatcher.Handler).handle(event)
    }
