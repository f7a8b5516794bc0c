package app.auth.subscription

import account.PasswordResetFragment
import adapters.ConsumerAdapter
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaControllerImplLegacy
import app.remote.api.ApiEndpoint
import broker.LoginBroker
import bundle.BundleArgs
import cache.LocalPreferences
import callback.DualArgResponseCallback
import callback.SingleArgResponseCallback
import channel.ChannelBroadcastAction
import app.channel2.ChannelManager
import channel.ChannelSelectionPredicate
import channel.ChannelStateUpdater
import app.channel2.ChannelSyncManager
import app.channel2.lastSyncedToken
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkBannerProviderFactory
import com.zenvitec.adnadloader.`SdkBannerProviderFactory$a`
import com.zenvitec.adnadloader.`SdkBannerProviderFactory$b`
import com.zenvitec.adnadloader.SdkIntegrationChecker
import com.zenvitec.adnadloader.five.FiveBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksNativeBannerProvider
import com.zenvitec.selberen.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.selberen.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.video.data.source.remote.`VideoDataSourceRetrofit$a`
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.`RequestRewardPostbackUseCase$requestRewardPostback$1$1`
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.core.ui.view.text.font.LegacyBoldView
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel
import com.lorsatra.wplay.webview.TicketDialogCoroutine
import com.lorsatra.wplay.webview.WebViewFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.Store
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import compat.ContextColors
import app.tellenia.MessageDialog
import app.callback2.CompletionHandler
import handler.PollChangeLogsHandler
import handler.PollHandler
import handler.PollVoteEventHandler
import com.google.firebase.installations.InstallationTokenResult as AuthTokenResult
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger
import mediaplayer.MediaPlayerContract
import mediautil.ListenerQueue
import channel.BaseChannel
import model.CountPreference
import model.GroupChannel
import channel.OpenChannel
import channel.eitherGroupOrFeed
import navigation.FragmentNavigator
import network.ResponseHandler
import params.PollRequestParams
import payload.JsonPayload
import poll2.Poll
import poll2.PollVoteEvent
import app.poll.PollManager
import pollmanager.PollVoteBroadcast
import query.ChannelOrder
import reactive.CompletionEmitter
import reactive.CompletionSource
import reactive.EmitterSource
import reactive.ResultEmitter
import reactive.SubscriberEmitter
import reactive.SubscriberSource
import app.network2.ApiRequestBuilder as ApiRequest
import com.lorsatra.remote.base.BaseResponse
import app.network2.ErrorCallback
import requestresult.ApiResponse
import requestresult.runOnThreadOption
import retrofit2.Response
import rollouts.RolloutsDelivery
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler as RolloutsPublisher
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber as RolloutsListener
import scheduling.EventScheduler
import session.EmitterErrorCallback
import session.EmitterResponseCallback
import snslogin.SnsLoginErrorCallback
import snslogin.SnsLoginHandler
import sync.BaseSync
import sync.ChannelSync
import sync.ChannelSyncResult
import sync.PollChangeLogs
import app.concurrency.section.CriticalSectionRunner
import transport.DeliveryContext
import transport.DeliveryEvent

// Shared callback implementation: caseId selects which captured action runs.
class DialogClickListener : CompletionSource, MessageDialog.OnButtonClickListener, SubscriberSource,
    ResponseHandler, ErrorCallback, EmitterSource, Continuation<Any?, Any?>, OnSuccessListener<Any?>,
    ListenerQueue.Event, BaseSync.ResultHandler, SuccessContinuation<Any?, Any?>,
    CriticalSectionRunner.CriticalSection {

    /**
     * Selects which branch each entry point runs. Every entry point casts the captured arguments
     * to the types that branch expects, so a caseId paired with the wrong arguments fails with
     * ClassCastException.
     */
    val caseId: Int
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
     * The three constructors take the same values in different orders. The position of the String
     * parameter tells the overloads apart; the fields end up the same.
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
     * The event is persisted before the work is scheduled, so the scheduled delivery finds it in
     * the store. The 1 passed with the context is the attempt number.
     */
    override fun execute(): Any? {
        val scheduler = firstArg as EventScheduler
        val eventStore = scheduler.eventStore
        val transportContext = secondArg as DeliveryContext
        eventStore.persist(transportContext, thirdArg as DeliveryEvent)
        scheduler.workScheduler.schedule(transportContext, 1)
        return null
    }

    /**
     * firstArg holds the player info before the jump and secondArg the info after. thirdArg is the
     * discontinuity reason passed through unchanged.
     */
    override fun invoke(listener: Any?) {
        (listener as MediaPlayerContract.Listener).onPositionDiscontinuity(
            (firstArg as MediaControllerImplLegacy.ControllerInfo).playerInfo.sessionPositionInfo.positionInfo,
            (secondArg as MediaControllerImplLegacy.ControllerInfo).playerInfo.sessionPositionInfo.positionInfo,
            (thirdArg as Int)
        )
    }

    /**
     * Every case dismisses the dialog before or while starting its request. Case 5 leaves
     * dismissal to TicketDialogCoroutine, which is handed the dialog.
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
                // The dismiss callback runs before the dialog closes and before the request
                // starts. retryCallback only runs through the response callback.
                dismissException.invoke()
                dialog.dismiss()
                ApiRequest<BaseResponse>(ApiEndpoint.POST_DOWNLOAD_DEVICE)
                    .withDialogMessage(activity.getString(2132017263))
                    .responseTo(SingleArgResponseCallback(retryCallback, 3)).request()
                return
            }

            5 -> {
                val fragment = first as WebViewFragment
                val ticketBridge = second as WebViewFragment.TicketBridge
                val ticketType = third as String
                fragment.lifecycleScope.launch(
                    block = TicketDialogCoroutine(
                        dialog,
                        ticketBridge,
                        ticketType,
                        fragment,
                        null
                    )
                )
                return
            }

            7 -> {
                val email = third as String
                val fragment: Fragment = first as PasswordResetFragment
                dialog.dismiss()
                ApiRequest<BaseResponse>(ApiEndpoint.FIND_PASSWORD)
                    .responseTo(SingleArgResponseCallback(second as View, 5))
                    .withParams(mapOf("email" to email))
                    .withDialogMessage(fragment.getString(2132017307))
                    .request()
                return
            }

            // The dialog is dismissed for every action, including a null action or a non-webview
            // one. Only webview actions open a screen.
            26 -> {
                val action = first as TargetAction?
                if (action != null && action.type == TargetAction.Type.WEBVIEW) {
                    val task = FragmentTask.WEBVIEW
                    // The URL is WEB_DOMAIN with action.path appended as is, so any separator has
                    // to be part of one of them.
                    FragmentNavigator.with(second as Context, task)
                        .setBundle(
                            BundleArgs.Builder()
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
                // Every caseId other than 1, 5, 7 and 26 lands here. first must be a non-null
                // TargetAction, since its path is sent as the request argument.
                val activity: Context = second as Activity
                val onDone = third as () -> Unit
                dialog.dismiss()
                ApiRequest<BaseResponse>(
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
     * The loading flag and progress bar are reset on error so the screen can accept another
     * attempt.
     */
    override fun onError(endpoint: ApiEndpoint, message: String?, code: Int, response: ErrorResponse?) {
        val titleView: TextView = firstArg as LegacyBoldView
        val fragment = thirdArg as DraverixWelcomeFragment
        titleView.setTextColor(
            ContextColors.getColor(
                (secondArg as View).context,
                2131100845
            )
        )
        fragment.isLoading = false
        fragment.binding.progressBar.isVisible = false
    }

    override fun onNext(result: Any?) {
        val syncResult = result as ChannelSyncResult
        val syncManager = firstArg as ChannelSyncManager
        val order = secondArg as ChannelOrder
        val channelSync = thirdArg as ChannelSync
        // An empty result leaves both the cache and the stored token untouched. The listener is
        // still notified. The token is written only after the channels are stored, so a saved
        // token never points past data that is not in the cache.
        if (syncResult.list.isNotEmpty()) {
            syncManager.updateSyncedChannels(order, syncResult.list, null)
            val token = syncResult.token
            LocalPreferences.putString(lastSyncedToken(order), token)
        }
        val syncListener = syncManager.syncListener
        syncListener?.onNext(channelSync, syncResult)
    }

    /**
     * Only Success and Failure are handled. Any other response type returns without calling the
     * handler.
     */
    override fun onResult(response: ApiResponse<*>) {
        val first = firstArg
        val third = thirdArg
        val second = secondArg
        when (caseId) {
            3 -> {
                val keyRegistry = first as KeyRegistry
                val key = third as String
                val handler = second as CompletionHandler?
                if (response is ApiResponse.Success) {
                    // The key leaves pendingKeys only on success, so after a failure it is still
                    // pending.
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
                    // The cache is updated before the handler runs, so the handler already sees
                    // the new poll in cached messages.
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
                    val voteEvent = PollVoteEvent.create((response.value as JsonPayload).json)
                    pollManager.channelManager.channelCacheManager
                        .updatePollVoteEventToMessage(channel.url, voteEvent)
                    // Only group channels get the vote broadcast. For other channel types the
                    // cache is updated and the handler called, with no broadcast.
                    if (channel is GroupChannel) {
                        val broadcast = PollVoteBroadcast(channel, voteEvent)
                        pollManager.channelManager.broadcastInternal(broadcast)
                    }
                    handler.onResult(voteEvent, null)
                } else if (response is ApiResponse.Failure) {
                    handler.onResult(null, response.e)
                }
                return
            }

            // The argument positions differ from case 11: the handler is in second and the channel
            // URL in third.
            13 -> {
                val pollManager = first as PollManager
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
                // The handler may be null. In that case a failure is dropped silently.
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
                    // On failure hasMore is reported as false, so a caller paging on hasMore
                    // stops.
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
                    // A missing "ts" gives null, and so does any value that cannot be read as a
                    // Long, after logging. The request still reports success to the handler in
                    // that case.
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
                    // Local metadata is only dropped when the server returned a timestamp. Without
                    // one the key stays in the channel's local metadata even though the call
                    // succeeded.
                    if (timestamp != null) {
                        channel.onMetaDataDeleted(listOf(key), timestamp)
                        if (channel.isChannelCacheSupported()) {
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
                    // The server's count_preference wins when present and readable. Otherwise the
                    // preference that was requested is applied locally.
                    groupChannel.countPreference =
                        if (countPreference != null) CountPreference.from(countPreference) else preference
                    // When a count is disabled by the new preference it is zeroed, so a stale
                    // unread or mention count is not kept.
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
                val pushTriggerOption = second as GroupChannel.PushTriggerOption
                val handler = third as CompletionHandler?
                if (response is ApiResponse.Success) {
                    // The option is applied locally only after the server accepted it.
                    groupChannel.pushTriggerOption = pushTriggerOption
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
                    // The channel leaves the entered set and the cache only after the server
                    // confirms. A failed call keeps local state as it was.
                    OpenChannel.removeChannelFromEntered(channelUrl)
                    channel.channelManager.channelCacheManager.deleteChannel(channelUrl)
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is ApiResponse.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
                return
            }

            else -> {
                // Every caseId not listed above lands here. A null URL list means all channels in
                // the in-memory cache are considered. Otherwise only the cached channels matching
                // those URLs are.
                val channelManager = second as ChannelManager
                val handler = third as (Any?) -> Unit
                if (response is ApiResponse.Success) {
                    val channelUrls = first as List<String>?
                    val cachedChannels: List<BaseChannel>? =
                        if (channelUrls == null) null
                        else channelManager.channelCacheManager.getAllCachedChannelsByUrl(channelUrls)
                    val channels = ArrayList<BaseChannel>()
                    for (channel in cachedChannels ?: channelManager.channelCache.cachedChannels) {
                        val selected = eitherGroupOrFeed(channel, ChannelSelectionPredicate)
                        // eitherGroupOrFeed may return null, which counts as not selected.
                        if (selected ?: false) {
                            channels.add(channel)
                        }
                    }
                    // Selection, state update, batch upsert and broadcast run as separate passes.
                    // By the time any broadcast fires, every selected channel has already been
                    // updated and stored.
                    for (channel in channels) {
                        eitherGroupOrFeed(channel, ChannelStateUpdater)
                    }
                    channelManager.channelCache.upsertChannels(channels, true)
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
     * The result argument is not read. The published state comes from the activated configs in
     * fetchedTask. A null container publishes nothing. A FirebaseRemoteConfigException is only
     * logged, so the listener keeps receiving later updates.
     */
    override fun onSuccess(result: Any?) {
        val fetchedTask = secondArg as Task<*>
        val listener = thirdArg as RolloutsListener
        val container = result as ConfigContainer
        val publisher = firstArg as RolloutsPublisher
        try {
            val activeConfigs = fetchedTask.result as ConfigContainer?
            if (activeConfigs != null) {
                val rolloutsState = publisher.rolloutsStateFactory.getActiveRolloutsState(activeConfigs)
                publisher.executor.execute(RolloutsDelivery(listener, rolloutsState, 1))
            }
        } catch (e: FirebaseRemoteConfigException) {
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                e
            )
        }
    }

    override fun subscribe(emitter: CompletionEmitter) {
        val second = secondArg
        val first = firstArg
        val third = thirdArg
        when (caseId) {
            // An outdated record is rejected before anything is written. The cache key is the
            // fixed prefix plus unitId, e.g. unitId "42" gives
            // "com.zenvitec.selberen.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG_42".
            0 -> {
                val configRecord = first as FeedRemoteConfigRecord
                val feedRemoteConfigCacheDataSource = second as FeedRemoteConfigCacheDataSource
                val unitId = third as String
                if (configRecord.isOutdated()) {
                    emitter.tryOnError(Throwable("The configRecord is outdated"))
                } else {
                    val s = "com.zenvitec.selberen.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG_" + unitId
                    if (feedRemoteConfigCacheDataSource.a.set(s, configRecord)) {
                        emitter.onComplete()
                    } else {
                        emitter.tryOnError(Throwable("It is failed to save the configRecord"))
                    }
                }
                return
            }

            else -> {
                // The postback body carries only the session ID, keyed as "session_id".
                val postbackUrl = third as String
                val useCase = first as RequestRewardPostbackUseCase
                val sessionId = second as String
                val hashMap = HashMap<String, String>()
                hashMap["session_id"] = sessionId
                val request = VideoPostbackRequest(postbackUrl, hashMap)
                useCase.a.sendPostback(
                    request,
                    `RequestRewardPostbackUseCase$requestRewardPostback$1$1`(emitter)
                )
                return
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (caseId) {

            else -> {
                // The token task is checked before the installation ID task, so when both failed
                // the error names the token. An IOException while opening the connection becomes a
                // failed task rather than a thrown exception.
                lateinit var resultTask: Task<HttpURLConnection>
                val realtimeClient = first as ConfigRealtimeHttpClient
                val tokenTask = second as Task<*>
                if (!tokenTask.isSuccessful) {
                    resultTask = Tasks.forException(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.exception
                        )
                    )
                } else {
                    val installationIdTask = third as Task<*>
                    if (!installationIdTask.isSuccessful) {
                        resultTask = Tasks.forException(
                            FirebaseRemoteConfigClientException(
                                "Firebase Installations failed to get installation ID for config update listener connection.",
                                installationIdTask.exception
                            )
                        )
                    } else {
                        val connection: HttpURLConnection
                        try {
                            connection = realtimeClient.getUrl().openConnection() as HttpURLConnection
                            val token = (tokenTask.result as AuthTokenResult).token
                            realtimeClient.setRequestParams(connection, installationIdTask.result as String, token)
                        } catch (exception: IOException) {
                            return Tasks.forException<HttpURLConnection>(
                                FirebaseRemoteConfigClientException(
                                    "Failed to open HTTP stream connection",
                                    exception
                                )
                            )
                        }
                        resultTask = Tasks.forResult(connection)
                    }
                }
                return resultTask
            }
        }
    }

    override fun subscribe(emitter: SubscriberEmitter) {
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (caseId) {
            2 -> {
                first as CreateSessionViewModel
                val typeName = third as String
                emitter.setDisposable(null)
                ApiRequest<BaseResponse>(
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
                // The token pairs are spread first and "store_type" last. mapOf keeps the last
                // value for a duplicate key, so "store_type" is always "google_play" even if the
                // token supplies its own.
                val params = mapOf(*snsProfile.token.toPairList(), "store_type" to "google_play")
                ApiRequest<BaseResponse>(
                    ApiEndpoint.SNS_LOGIN,
                    *arrayOf<String>(loginBroker.name)
                )
                    .withParams(params).withDialogMessage(loginHandler.context.getString(2132017337))
                    .ignoreRetryDialog()
                    .responseTo(DualArgResponseCallback(5, loginHandler, emitter))
                    .setErrorCallback(SnsLoginErrorCallback(loginHandler, snsProfile, loginBroker, emitter, 0))
                    .request()
                return
            }
        }
    }

    /**
     * The token is saved to the store on every call. messaging.f runs only when there was no
     * cached token or the new token differs from the cached one. The returned task always
     * completes with the new token.
     */
    override fun then(result: Any?): Task<Any?> {
        val token = result as String
        val messaging = firstArg as FirebaseMessaging
        val store = FirebaseMessaging.c(messaging.d)
        val subtype = messaging.d()
        val appVersion = messaging.l.a()
        store.saveToken(subtype, thirdArg as String, token, appVersion)
        val cachedToken = secondArg as Store.Token?
        if (cachedToken == null || token != cachedToken.a) {
            messaging.f(token)
        }
        return Tasks.forResult<Any?>(token)
    }

    override fun subscribe(emitter: ResultEmitter) {
        val second = secondArg
        val first = firstArg
        val third = thirdArg
        when (caseId) {
            6 -> {
                CreativeSupplementServiceImpl.c(
                    first as CreativeSupplementServiceImpl,
                    second as CreativeVideoSdkCovi,
                    third as String,
                    emitter
                )
                return
            }

            8 -> {
                val adnAdLoadData = first as AdnAdLoadData
                val context = second as Context
                val factory = third as SdkBannerProviderFactory
                // Any failure below leaves sdkBannerProvider empty. The emitter then receives a
                // second tryOnError from the null check after the first one in the catch.
                val sdkIntegrationChecker = SdkIntegrationChecker()
                // This is held in a Ref so the success callback sees the provider created here.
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
                    emitter.tryOnError(e)
                }
                val provider = sdkBannerProvider.element
                if (provider == null) {
                    emitter.tryOnError(IllegalStateException("Unknown Banner type requested"))
                } else {
                    val single = provider.load(context)
                    val onLoaded = `SdkBannerProviderFactory$a`(emitter, sdkBannerProvider)
                    val successConsumer = ConsumerAdapter(onLoaded, 14)
                    val onFailed = `SdkBannerProviderFactory$b`(emitter)
                    val subscribe = single.subscribe(successConsumer, ConsumerAdapter(onFailed, 15))
                    // The load subscription is added to factory.a rather than returned.
                    factory.a.add(subscribe)
                }
                return
            }

            else -> {
                val request = third as VideoRequest
                `VideoDataSourceRetrofit$a`.a(first as Response<*>, second as VideoDataSourceRetrofit, request, emitter)
                return
            }
        }
    }
}
