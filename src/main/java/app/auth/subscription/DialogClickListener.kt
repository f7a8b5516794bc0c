/*
 * Routes dialog button clicks, network replies and errors, reactive subscriptions and sync pages
 * through one object. The integer caseId picks the branch, and three untyped arguments are cast to
 * whatever that branch needs. A caller builds an instance from the objects a branch needs and
 * passes it wherever a dialog listener, request callback, error callback, Observable or Single
 * source, or sync result handler is expected; the matching interface method then runs. onClick,
 * onResult and both subscribe methods switch on caseId, while onError and onNext ignore it and
 * always cast the arguments the same way. Most branches either start a request through
 * ApiRequestBuilder, whose reply arrives through another callback object, or apply a successful
 * reply to cached channels and polls before notifying a handler.
 */
package app.auth.subscription

import app.devices.CreateSessionFragment as PasswordResetFragment
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.remote.api.ApiEndpoint
import login.broker.BaseLoginBroker as LoginBroker
import app.scheme.SchemeArguments
import app.chat.storage.LocalCachePrefs as LocalPreferences
import app.tv.injection.SuccessCallback as DualArgResponseCallback
import app.tv.injection.SwitchedSuccessCallback as SingleArgResponseCallback
import app.channel2.ChannelChangedBroadcast as ChannelBroadcastAction
import app.channel2.ChannelManager
import app.channel2.ChannelSyncManager
import app.channel2.lastSyncedToken
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkBannerProviderFactory
import com.zenvitec.adnadloader.SdkIntegrationChecker
import com.zenvitec.adnadloader.five.FiveBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksNativeBannerProvider
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.navigator.FragmentTask
import consumers.ConsumerWrapper as ConsumerAdapter
import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel
import com.lorsatra.wplay.webview.UnsubscribeCoroutine
import com.lorsatra.wplay.webview.BaseWebviewFragment as WebViewFragment
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import androidx.core.content.ContextCompat
import app.tellenia.MessageDialog
import app.callback2.CompletionHandler
import app.callback2.ChangeLogsHandler as PollChangeLogsHandler
import app.callback2.CompletionHandler as PollHandler
import app.callback2.PollVoteHandler as PollVoteEventHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger
import channel.BaseChannel
import model.CountPreference
import channel.GroupChannel
import channel.PushTriggerOption
import channel.OpenChannel
import channel.eitherGroupOrFeed
import app.navigation3.NavigationRequest as FragmentNavigator
import transport.ResultCallback
import app.message.params.GetPollParams as PollRequestParams
import app.channel.ReceiveSBCommand as JsonPayload
import poll2.Poll
import poll2.PollVoteEvent
import app.poll.PollManager
import app.channel2.PollVotedGroupBroadcast as PollVoteBroadcast
import app.filter.ChannelListOrder as ChannelOrder
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.network2.ApiRequestBuilder
import com.lorsatra.remote.base.BaseResponse
import app.network2.ErrorCallback
import app.json.Response2 as ApiResponse
import app.json.runOnThreadOption
import app.di.viewmodel.LoginErrorListener as EmitterErrorCallback
import app.di.viewmodel.ValidateResponseCallback as EmitterResponseCallback
import login.SnsLoginController as SnsLoginHandler
import sync.BaseSync
import sync.ChannelSync
import sync.ChannelSyncResult
import sync.PollChangeLogsResult as PollChangeLogs

// Shared callback implementation: caseId selects which captured action runs.
class DialogClickListener : MessageDialog.OnButtonClickListener, ObservableOnSubscribe<Any?>,
    ResultCallback<ApiResponse<Any?>>, ErrorCallback, SingleOnSubscribe<Any?>, BaseSync.ResultHandler<Any?> {

    /**
     * Set once at construction and read by every method that switches on it. In each method an
     * instance therefore answers only for the branch its caseId names, and a caseId built with the
     * wrong argument types fails with a ClassCastException only when that method runs.
     */
    val caseId: Int
    /**
     * firstArg, secondArg and thirdArg are typed Any? and cast inside each branch, so their
     * meaning depends on both caseId and the method called. For example, in onResult case 12
     * firstArg is a PollManager, while in that method's else branch it is a nullable list of
     * channel URLs.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, caseId: Int, thirdArg: Any?) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Same fields as the first constructor, but the String? for thirdArg comes second and caseId
     * last.
     */
    constructor(firstArg: Any?, thirdArg: String?, secondArg: Any?, caseId: Int) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    constructor(thirdArg: String?, firstArg: Any?, secondArg: Any?, caseId: Int) {
        this.caseId = caseId
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Reads the fields into locals once; each branch then casts them and returns. caseId values 1,
     * 5, 7 and 26 have their own branch, and any other value falls to the cancel request in else.
     */
    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        val first = firstArg
        val third = thirdArg
        val second = secondArg
        when (caseId) {
            1 -> {
                val dismissException = first as () -> Unit
                val activity: Context = second as Activity
                val retryCallback = third as () -> Unit
                // The first callback runs before the dialog closes and before the request starts,
                // so its effect is in place whatever the request's outcome.
                dismissException.invoke()
                dialog.dismiss()
                // The request shows a progress message from a string resource, and its reply goes
                // to a SingleArgResponseCallback wrapping retryCallback, so completion is handled
                // there and not in this method.
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.POST_DOWNLOAD_DEVICE)
                    .withDialogMessage(activity.getString(2132017263))
                    .responseTo(SingleArgResponseCallback(retryCallback, 3)).request()
                return
            }

            5 -> {
                val fragment = first as WebViewFragment
                val ticketBridge = second as WebViewFragment.JavaScriptExtension
                val ticketType = third as String
                // The work runs in the fragment's lifecycleScope and is cancelled when the
                // fragment's lifecycle is destroyed. The dialog is not dismissed here; it is
                // handed to UnsubscribeCoroutine together with the bridge, the ticket type and the
                // fragment.
                fragment.lifecycleScope.launch {
                    UnsubscribeCoroutine(
                        dialog,
                        ticketBridge,
                        ticketType,
                        fragment
                    ).execute()
                }
                return
            }

            7 -> {
                val email = third as String
                val fragment: Fragment = first as PasswordResetFragment
                // The email from thirdArg is the request's only parameter, and the reply goes to a
                // callback built around the View from secondArg.
                dialog.dismiss()
                ApiRequestBuilder<BaseResponse>(ApiEndpoint.FIND_PASSWORD)
                    .responseTo(SingleArgResponseCallback(second as View, 5))
                    .withParams(mapOf("email" to email))
                    .withDialogMessage(fragment.getString(2132017307))
                    .request()
                return
            }

            26 -> {
                // A null action, or any type other than WEBVIEW, skips navigation, but the dialog
                // is still dismissed below.
                val action = first as TargetAction?
                if (action != null && action.type == TargetAction.ActionType.WEBVIEW) {
                    val task = FragmentTask.WEBVIEW
                    // The page URL is WEB_DOMAIN followed directly by action.path with no
                    // separator added, so a path "/help" gives WEB_DOMAIN + "/help". The nullable
                    // PendingAction from thirdArg travels in the bundle.
                    FragmentNavigator.with(second as Context, task)
                        .setBundle(
                            SchemeArguments.SchemeArgumentsBuilder()
                                .putUrl(WPlayApp.WEB_DOMAIN + action.path, "")
                                .putPendingAction(third as PendingAction?)
                                .putReferer("")
                                .build()
                                .bundle
                        )
                        .start()
                }
                dialog.dismiss()
                return
            }

            else -> {
                // Fallback for every caseId not listed above: firstArg must be a non-null
                // TargetAction whose path becomes the request's path argument, secondArg must be
                // an Activity and thirdArg a no-argument function.
                val activity: Context = second as Activity
                val onDone = third as () -> Unit
                dialog.dismiss()
                ApiRequestBuilder<BaseResponse>(
                    ApiEndpoint.GENERAL_CANCEL_PEND,
                    (first as TargetAction).path
                )
                    .withDialogMessage(activity.getString(2132017253))
                    .responseTo(DualArgResponseCallback(9, activity, onDone))
                    .request()
                return
            }
        }
    }

    /**
     * Ignores caseId, so any instance used as an ErrorCallback must hold a LegacyBoldView, a View
     * and a DraverixWelcomeFragment, whatever branch it was built for. On any failure it recolours
     * the title using the View's context, clears hasLoaded and hides the progress bar. The
     * endpoint, message, code and response are never read.
     */
    override fun onError(endpoint: ApiEndpoint, message: String?, code: Int, response: ErrorResponse?) {
        val titleView: TextView = firstArg as LegacyBoldView
        val fragment = thirdArg as DraverixWelcomeFragment
        titleView.setTextColor(
            ContextCompat.getColor(
                (secondArg as View).context,
                2131100845
            )
        )
        fragment.hasLoaded = false
        fragment.binding.progressBar.isVisible = false
    }

    /**
     * Also ignores caseId; each call handles one page of a channel sync, with firstArg, secondArg
     * and thirdArg always cast to the sync manager, list order and sync.
     */
    override fun onNext(result: Any?) {
        val syncResult = result as ChannelSyncResult
        val syncManager = firstArg as ChannelSyncManager
        val order = secondArg as ChannelOrder
        val channelSync = thirdArg as ChannelSync
        // Only a non-empty page updates the synced channels and stores its token under the order's
        // last-synced key. An empty page leaves the stored token unchanged.
        if (syncResult.list.isNotEmpty()) {
            syncManager.updateSyncedChannels(order, syncResult.list, null)
            val token = syncResult.token
            LocalPreferences.putString(order.lastSyncedToken(), token)
        }
        // The listener hears about every page, empty ones included, and only after the cache and
        // token writes above; a null listener is skipped.
        val syncListener = syncManager.channelSyncManagerQueryHandler
        syncListener?.onNext(channelSync, syncResult)
    }

    /**
     * Each branch splits on Success or Failure, and a reply that is neither is ignored. caseIds 3,
     * 11 to 14 and 16 to 19 have their own branches; any other value goes to else.
     */
    override fun onResult(response: ApiResponse<Any?>) {
        val first = firstArg
        val third = thirdArg
        val second = secondArg
        when (caseId) {
            3 -> {
                val keyRegistry = first as KeyRegistry
                val key = third as String
                val handler = second as CompletionHandler?
                if (response is ApiResponse.Success) {
                    // The key leaves pendingKeys only on success; on failure it stays, and the
                    // handler receives the error instead of null.
                    keyRegistry.pendingKeys.remove(key)
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is ApiResponse.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
                return
            }

            11 -> {
                val pollManager = first as PollManager
                val params = second as PollRequestParams
                val handler = third as PollHandler
                if (response is ApiResponse.Success) {
                    // The reply body must be a JsonObject. The poll is written into the cached
                    // messages of params.channelUrl before the handler runs, so anything the
                    // handler reads from the cache already includes it.
                    val poll = Poll.newInstance(pollManager.context, response.value as JsonObject)
                    pollManager.channelManager.channelCacheManager
                        .updateMessagesWithPolls(params.channelUrl, listOf(poll))
                    handler.onResult(poll, null)
                } else if (response is ApiResponse.Failure) {
                    handler.onResult(null, response.e)
                }
                return
            }

            12 -> {
                val pollManager = first as PollManager
                val channel = second as BaseChannel
                val handler = third as PollVoteEventHandler
                if (response is ApiResponse.Success) {
                    // Here the reply value is a JsonPayload whose json feeds PollVoteEvent.create,
                    // whereas cases 11 and 13 cast the value to JsonObject.
                    val voteEvent = PollVoteEvent.create((response.value as JsonPayload).json)
                    pollManager.channelManager.channelCacheManager
                        .updatePollVoteEventToMessage(channel.url, voteEvent)
                    // Only group channels broadcast the vote to group handlers; any other
                    // BaseChannel gets the cache update and the handler call only.
                    if (channel is GroupChannel) {
                        val broadcast = PollVoteBroadcast(channel, voteEvent)
                        pollManager.channelManager.broadcastGroupHandlers(broadcast)
                    }
                    handler.onResult(voteEvent, null)
                } else if (response is ApiResponse.Failure) {
                    handler.onResult(null, response.e)
                }
                return
            }

            13 -> {
                val pollManager = first as PollManager
                // Same flow as case 11, except that the channel URL comes straight from thirdArg
                // and the handler from secondArg.
                val channelUrl = third as String
                val handler = second as PollHandler
                if (response is ApiResponse.Success) {
                    val poll = Poll.newInstance(pollManager.context, response.value as JsonObject)
                    pollManager.channelManager.channelCacheManager.updateMessagesWithPolls(channelUrl, listOf(poll))
                    handler.onResult(poll, null)
                } else if (response is ApiResponse.Failure) {
                    handler.onResult(null, response.e)
                }
                return
            }

            14 -> {
                val pollManager = first as PollManager
                val channelUrl = third as String
                // The handler is nullable. With null, success still updates the cache and failure
                // does nothing at all.
                val handler = second as PollChangeLogsHandler?
                if (response is ApiResponse.Success) {
                    val changeLogs = PollChangeLogs(pollManager.context, response.value as JsonObject)
                    pollManager.channelManager.channelCacheManager
                        .updateMessagesWithPolls(channelUrl, changeLogs.updatedPolls)
                    handler?.onResult(
                        changeLogs.updatedPolls,
                        changeLogs.deletedPollIds,
                        changeLogs.hasMore,
                        changeLogs.token,
                        null
                    )
                } else if (response is ApiResponse.Failure && handler != null) {
                    // On failure the handler receives null polls, null deleted ids, hasMore false,
                    // a null token and the error.
                    handler.onResult(null, null, false, null, response.e)
                }
                return
            }

            16 -> {
                val channel = second as BaseChannel
                val key = third as String
                val handler = first as CompletionHandler?
                if (response is ApiResponse.Success) {
                    val value = response.value as JsonObject
                    // ts is read defensively: a missing key, a value that is not a primitive, or a
                    // primitive that asLong rejects all end as null, and any exception is logged
                    // instead of thrown. For example, {"ts": 42} gives 42, while {"ts": "abc"}
                    // fails asLong and gives null.
                    val timestamp: Long? = if (value.has("ts")) {
                        try {
                            when (value.get("ts")) {
                                is JsonPrimitive -> {
                                    val element = value.get("ts")
                                    try {
                                        element.asLong
                                    } catch (e: Exception) {
                                        if (element !is JsonNull) {
                                            Logger.dev("Json parse expected : Long, actual: $element")
                                        }
                                        null
                                    }
                                }

                                is JsonObject -> value.get("ts") as Long
                                is JsonArray -> value.get("ts") as Long
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }
                    } else {
                        null
                    }
                    // Without a timestamp, local metadata and the cache are left untouched, yet
                    // the handler still receives a success with a null error.
                    if (timestamp != null) {
                        channel.onMetaDataDeleted(listOf(key), timestamp)
                        // The cache is written only for channels that support caching; the
                        // metadata deletion above applies either way.
                        if (channel.isChannelCacheSupported) {
                            channel.channelManager.channelCacheManager.upsertChannel(channel, true)
                        }
                    }
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is ApiResponse.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
                return
            }

            17 -> {
                val groupChannel = first as GroupChannel
                val preference = second as CountPreference
                val handler = third as CompletionHandler?
                if (response is ApiResponse.Success) {
                    val value = response.value as JsonObject
                    // Parsed the same way as ts in case 16, but as a String; a missing or
                    // unreadable value yields null.
                    val countPreference: String? = if (!value.has("count_preference")) {
                        null
                    } else {
                        try {
                            when (value.get("count_preference")) {
                                is JsonPrimitive -> {
                                    val element = value.get("count_preference")
                                    try {
                                        element.asString as String
                                    } catch (e: Exception) {
                                        if (element !is JsonNull) {
                                            Logger.dev("Json parse expected : String, actual: $element")
                                        }
                                        null
                                    }
                                }

                                is JsonObject -> value.get("count_preference") as String
                                is JsonArray -> value.get("count_preference") as String
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }
                    }
                    // The server's value wins when present; otherwise the preference the caller
                    // requested is applied locally. A reply without count_preference therefore
                    // sets countPreference to secondArg.
                    groupChannel.countPreference =
                        if (countPreference != null) CountPreference.from(countPreference) else preference
                    // Once the preference changes, counts it no longer tracks are zeroed. If the
                    // new preference disables unread message counting, unreadMessageCount becomes
                    // 0, and the same rule applies separately to mentions.
                    if (!groupChannel.isMyUnreadMessageCountEnabled()) {
                        groupChannel.unreadMessageCount = 0
                    }
                    if (!groupChannel.isMyUnreadMentionCountEnabled()) {
                        groupChannel.unreadMentionCount = 0
                    }
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is ApiResponse.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
                return
            }

            18 -> {
                val groupChannel = first as GroupChannel
                val pushTriggerOption = second as PushTriggerOption
                val handler = third as CompletionHandler?
                if (response is ApiResponse.Success) {
                    // The option changes locally only after the server confirms; on failure
                    // groupChannel keeps its previous option.
                    groupChannel.myPushTriggerOption = pushTriggerOption
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is ApiResponse.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
                return
            }

            19 -> {
                val channelUrl = third as String
                val channel: BaseChannel = first as OpenChannel
                val handler = second as CompletionHandler?
                if (response is ApiResponse.Success) {
                    // On success the channel leaves the entered set and is deleted from the cache.
                    // Both steps use the URL in thirdArg, not one read from the channel object.
                    OpenChannel.removeChannelFromEntered(channelUrl)
                    channel.channelManager.channelCacheManager.deleteChannel(channelUrl)
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is ApiResponse.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
                return
            }

            else -> {
                // Fallback for other caseIds: secondArg is the ChannelManager and thirdArg a
                // handler that takes either the error or null. firstArg is cast only on success.
                val channelManager = second as ChannelManager
                val handler = third as (Any?) -> Unit
                if (response is ApiResponse.Success) {
                    // A null URL list means every cached channel is examined; otherwise only the
                    // cached channels with those URLs are. If getAllCachedChannelsByUrl returns
                    // null, the whole cache is used as well.
                    val channelUrls = first as List<String>?
                    val cachedChannels: List<BaseChannel>? =
                        if (channelUrls == null) null
                        else channelManager.channelCacheManager.getAllCachedChannelsByUrl(channelUrls)
                    val channels = ArrayList<BaseChannel>()
                    for (channel in cachedChannels ?: channelManager.channelCacheManager.getCachedChannels()) {
                        // As in ChannelManager.markReadforSelf: a channel is selected when it has unread messages or
                        // mentions, and its counts are reset.
                        val selected = eitherGroupOrFeed(channel) { it.unreadMessageCount > 0 || it.unreadMentionCount > 0 }
                        // A null result from eitherGroupOrFeed counts as not selected. A channel
                        // with 3 unread messages and 0 mentions is selected; one with 0 and 0 is
                        // skipped.
                        if (selected ?: false) {
                            channels.add(channel)
                        }
                    }
                    // Selection finishes before any count is reset, so the list holds exactly the
                    // channels that had unread messages or mentions when the reply arrived.
                    for (channel in channels) {
                        eitherGroupOrFeed(channel) {
                            it.setUnreadMessageCount(0)
                            it.setUnreadMentionCount(0)
                        }
                    }
                    // Only the changed channels are written back, in one upsert, and then each is
                    // broadcast on its own. The handler runs last, with null on success.
                    channelManager.channelCacheManager.upsertChannels(channels, true)
                    for (channel in channels) {
                        channelManager.broadcast(block = ChannelBroadcastAction(channel))
                    }
                    handler.invoke(null)
                } else if (response is ApiResponse.Failure) {
                    handler.invoke(response.e)
                }
                return
            }
        }
    }

    /**
     * caseId 2 validates a session field and any other value performs an SNS login. Both start a
     * request and leave signalling the emitter to the callbacks they register.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (caseId) {
            2 -> {
                // This line only checks that firstArg is a CreateSessionViewModel; the cast value
                // is not used afterwards.
                first as CreateSessionViewModel
                val typeName = third as String
                // No disposable is attached, so disposing the subscriber does not cancel the
                // request started below.
                emitter.setDisposable(null)
                ApiRequestBuilder<BaseResponse>(
                    ApiEndpoint.SESSION_FIELD_VALIDATE,
                    *arrayOf<String>(typeName)
                )
                    .withParams(mapOf(typeName to second as String))
                    .responseTo(EmitterResponseCallback(emitter, 0))
                    .setErrorCallback(EmitterErrorCallback(emitter, 1))
                    .request()
                return
            }

            else -> {
                val snsProfile = first as SnsProfile
                val loginBroker = second as LoginBroker
                val loginHandler = third as SnsLoginHandler
                // Parameters are the token's pairs followed by store_type. If the token also holds
                // a store_type key, the fixed value replaces it, because mapOf keeps the last
                // duplicate key.
                val params = mapOf(*snsProfile.token.toPairList(), "store_type" to "google_play")
                ApiRequestBuilder<BaseResponse>(
                    ApiEndpoint.SNS_LOGIN,
                    *arrayOf<String>(loginBroker.name)
                )
                    .withParams(params).withDialogMessage(loginHandler.context.getString(2132017337))
                    .ignoreRetryDialog()
                    .responseTo(DualArgResponseCallback(5, loginHandler, emitter))
                    .setErrorCallback(UserListResponseHandler(24, emitter, snsProfile))
                    .request()
                return
            }
        }
    }

    /**
     * Only caseId 8 has a branch: it builds a banner provider for the network named in
     * adnAdLoadData, loads it and emits the provider once loading succeeds.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val second = secondArg
        val first = firstArg
        val third = thirdArg
        when (caseId) {
            8 -> {
                val adnAdLoadData = first as AdnAdLoadData
                val context = second as Context
                val factory = third as SdkBannerProviderFactory
                // Each network type is accepted only if its integration check passes. A failed
                // check or an unknown type throws, and the catch below turns the exception into an
                // error on the emitter.
                val sdkIntegrationChecker = SdkIntegrationChecker()
                // A mutable holder, so the success lambda below reads the provider stored here;
                // its element stays null when creation threw.
                val sdkBannerProvider = Ref.ObjectRef<SdkBannerProvider>()
                try {
                    when (adnAdLoadData.type) {
                        AdnAdLoadData.AdnNetwork.FIVE_BANNER -> {
                            if (!sdkIntegrationChecker.hasFiveBannerIntegrated()) {
                                throw IllegalStateException("FIVE_BANNER is not integrated")
                            }
                            sdkBannerProvider.element = FiveBannerProvider(adnAdLoadData)
                        }

                        AdnAdLoadData.AdnNetwork.IGAWORKS_BANNER -> {
                            if (!sdkIntegrationChecker.hasIgaworksBannerIntegrated()) {
                                throw IllegalStateException("IGAWORKS_BANNER is not integrated")
                            }
                            sdkBannerProvider.element = IgaworksBannerProvider(adnAdLoadData)
                        }

                        AdnAdLoadData.AdnNetwork.IGAWORKS_NATIVE -> {
                            if (!sdkIntegrationChecker.hasIgaworksNativeIntegrated()) {
                                throw IllegalStateException("IGAWORKS_NATIVE is not integrated")
                            }
                            sdkBannerProvider.element = IgaworksNativeBannerProvider(adnAdLoadData)
                        }

                        else -> throw IllegalStateException("Unknown Banner type requested")
                    }
                } catch (e: Exception) {
                    BuzzLog.e("SdkBannerProviderFactory", "Failed to create SdkBannerProvider", e)
                    // RxJava's tryOnError does not pass the error to the global error handler when
                    // the emitter has already terminated or been disposed.
                    emitter.tryOnError(e)
                }
                val provider = sdkBannerProvider.element
                // After any creation failure the element is still null, so execution also reaches
                // this line. Because the emitter already holds the first error, tryOnError drops
                // this second one.
                if (provider == null) {
                    emitter.tryOnError(IllegalStateException("Unknown Banner type requested"))
                } else {
                    // load returns a Single. On success the emitter receives the provider itself,
                    // not the load result; on failure it receives the Throwable.
                    val single = provider.load(context)
                    // Another build's SdkBannerProviderFactory$a and $b: a loaded banner hands the provider to
                    // the emitter, a failed load hands it the error.
                    val onLoaded: (Any?) -> Unit = { emitter.onSuccess(sdkBannerProvider.element) }
                    val successConsumer = ConsumerAdapter(onLoaded, 14)
                    val onFailed: (Any?) -> Unit = { emitter.tryOnError(it as Throwable) }
                    val subscribe = single.subscribe(successConsumer, ConsumerAdapter(onFailed, 15))
                    // The subscription joins the factory's disposables, so disposing them also
                    // stops a load that is still pending.
                    factory.disposables.add(subscribe)
                }
                return
            }

        }
    }
}
