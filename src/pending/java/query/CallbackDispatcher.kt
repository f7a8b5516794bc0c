package query

import analytics.AnalyticsListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.media3.session.MediaController
import androidx.media3.session.MediaControllerImplLegacy
import app.remote.api.ApiEndpoint
import app.network2.ApiRequestBuilder
import callback.ActivityResponseCallback
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import channel.OpenChannel
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl
import com.lorsatra.domain.cell.entity.relation.UserRelation
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.EmailDomainHelper
import com.lorsatra.wplay.helpers.PermissionRequester
import com.lorsatra.wplay.helpers.UserSelectHelper
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandlerImpl
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.igaworks.ssp.SdkInitListener
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.EntryPointAccessors
import delivery.DeliveryTracker
import app.tellenia.MessageDialog
import app.apierror.ApiErrorHandler
import app.apierror.CookieClearRunnable
import app.apierror.ForceUpdateErrorHandler
import app.apierror.SessionErrorHandler
import chat.request.FeedChannelRequest
import chat.request.GetGroupChannelRequest
import handlers.ChannelCallback
import app.callback2.ChannelsResultCallback
import app.callback2.MessageCollectionHandler3
import handlers.OpenChannelCallback
import handlers.PollListHandler
import handlers.PollVoterListHandler
import kotlin.concurrent.withLock
import kotlin.math.min
import listener.Consumer
import listener.ListenerSet
import logging2.LogTag
import logging.Logger
import app.log.Logger2
import login.broker.BaseLoginBroker
import app.callback4.UseCaseEntryPoint
import app.channel2.ChannelManager
import app.channel2.ChannelSyncManager
import app.channel2.lastChangelogSyncToken
import app.message.BaseMessage
import app.navigation3.NavigationRequest
import network.ResultCallback
import openchannel.OpenChannelRequest
import app.filter.ChannelListOrder
import player.PlaybackParameters
import player.Player
import poll2.Poll
import polls.PollErrorNotifier
import polls.PollFailureNotifier
import polls.PollListNotifier
import polls.PollListQuery
import poll.voters.PollVoterListQuery
import app.chat.storage.LocalCachePrefs
import app.util.SharedPrefHelper
import io.reactivex.ObservableOnSubscribe as FragmentCallback
import io.reactivex.ObservableEmitter
import request.ApiRequest
import app.retry.RetryClickListener
import app.callbacks2.RewardInfoCallback
import scheduled2.ScheduledMessageListQuery
import session.SessionManagerEntryPoint
import app.splash.SplashActivity
import app.tracking.Analytics
import sync.BaseSync
import sync.ChannelChangeLogsResult
import app.analytics.TrackingEvent
import app.json.ChangeLogTask
import app.json.Response2
import app.json.ThreadUtils
import utils.getAs
import utils.getAsOrNull
import utils.toTypeOrNull

/**
 * Single adapter for many callback interfaces; kind selects the branch inside methods that serve
 * several uses, and target and extra must hold exactly the types that branch casts them to, or a
 * ClassCastException is thrown when the callback fires.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : ResultCallback,
    FragmentCallback<Any>,
    MessageDialog.OnButtonClickListener,
    ListenerSet.Event<Any?>,
    Consumer<Any?>,
    BaseSync.Listener<Any?>,
    SdkInitListener,
    FragmentResultListener,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Every path clears query.loading before notifying the handler, so a later load can start even
     * after a parse error or a failed request.
     */
    private fun handlePollsResponse(response: Response2<JsonObject>) {
        val query = target as PollListQuery
        val handler = extra as PollListHandler
        if (response is Response2.Success) {
            try {
                val polls = response.value.getAs<JsonArray>("polls").map {
                    Poll.newInstance(query.context, it.asJsonObject)
                }
                val next = response.value.getAs<String>("next")
                query.nextToken = next
                // An empty next token marks the last page; any other value is kept and used for
                // the following request.
                query.hasNext = next.isNotEmpty()
                query.loading.set(false)
                ThreadUtils.runOnThreadOption(handler, PollListNotifier(polls))
            } catch (e: SendbirdException) {
                query.loading.set(false)
                ThreadUtils.runOnThreadOption(handler, PollErrorNotifier(e))
            }
        } else if (response is Response2.Failure) {
            query.loading.set(false)
            ThreadUtils.runOnThreadOption(handler, PollFailureNotifier(response))
        }
    }

    override fun accept(listener: Any?) {
        (listener as MediaController.Listener).onExtrasChanged(
            (target as MediaControllerImplLegacy.b_2).`this$0`.d(),
            extra as Bundle,
        )
    }

    /**
     * Kind 7 reports a media item transition with extra as the reason; every other kind is treated
     * as a playback parameters change.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            7 -> {
                (listener as Player.PlayerListener).onMediaItemTransition(
                    (target as MediaControllerImplLegacy.c_2).playerInfo.currentMediaItem,
                    extra as Int,
                )
            }
            else -> {
                (listener as AnalyticsListener).onPlaybackParametersChanged(
                    target as AnalyticsListener.EventTime,
                    extra as PlaybackParameters,
                )
            }
        }
    }

    override fun onClick(
        sender: MessageDialog,
        which: MessageDialog.ButtonType,
    ) {
        when (kind) {
            4 -> {
                val handler = target as ApiErrorHandler
                val activity = extra as ComponentActivity

                // The dismiss callback runs before the dialog closes and before the selected user
                // is reset.
                handler.onDismiss?.invoke()
                sender.dismiss()
                UserSelectHelper.setUserSelected("", null)

                val appEntryPoint =
                    EntryPointAccessors.fromApplication(activity, SessionManagerEntryPoint::class.java)

                val sessionManager = appEntryPoint.sessionManager

                // Passcode cookies are removed first, and the follow-up work runs from
                // CookieClearRunnable once that removal finishes.
                sessionManager.removePasscodeCookies(CookieClearRunnable(sessionManager, activity, 0))
            }
            5 -> {
                val activity = target as ComponentActivity
                val handler = extra as ForceUpdateErrorHandler

                Analytics.sendEvent(
                    TrackingEvent.CLICK_FORCE_UPDATE
                )
                // The store page opens in every case; only afterwards does the handler decide
                // whether the app may continue.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            activity.getString(R.string.wplay_uri)
                        )
                    )
                )
                // A cancelable update just closes the dialog; a forced update finishes the
                // activity with result code -2 so the caller can tell it apart.
                if (handler.cancelable) {
                    handler.onDismiss?.invoke()
                    sender.dismiss()
                } else {
                    activity.setResult(-2)
                    activity.finish()
                }
            }
            6 -> {
                val handler = target as SessionErrorHandler
                val activity = extra as ComponentActivity

                // Sessions are closed and the logout flow runs before navigation back to the
                // initial screen, so the new screen starts signed out.
                handler.onDismiss?.invoke()
                sender.dismiss()
                BaseLoginBroker.closeSessions(activity)

                val appEntryPoint = EntryPointAccessors.fromApplication(activity, UseCaseEntryPoint::class.java)

                val logoutSuccessFlowUseCase = appEntryPoint.getUseCase()

                logoutSuccessFlowUseCase()

                NavigationRequest.goToInit(activity)
            }
            17 -> {
                // The exception handler runs before the optional retry listener, and the dialog
                // closes last.
                val onExceptionHandled = target as () -> Unit

                onExceptionHandled()
                (extra as RetryClickListener?)?.onClickRetry()
                sender.dismiss()
            }
            19 -> {
                sender.dismiss()
                (target as EmailDomainHelper.EmailDomainCallback?)?.onFinish(extra as String)
            }
            20 -> {
                val requester = extra as PermissionRequester
                PermissionRequester.requestPermission(
                    target as androidx.fragment.app.k_2,
                    requester.permissionType,
                )
            }
            21 -> {
                val key = target as String

                // Preference file name under which the alert-seen flags are stored.
                val d = "PrefUtil\$Alert"
                // This log call also writes the flag, so the value is stored twice; removing
                // either line still leaves the flag set.
                Logger2.d("pref : $key ${SharedPrefHelper.setBoolean(d, key, true)}")
                SharedPrefHelper.setBoolean(d, key, true)
                sender.dismiss()
                (extra as Runnable?)?.run()
            }
            22 -> {
                sender.dismiss()

                // The agree request is only sent here; its response goes to the activity under
                // request code 15, while the changelog task runs right away without waiting for
                // it.
                ApiRequestBuilder<Any>(ApiEndpoint.AGREE)
                    .responseTo(ActivityResponseCallback(target as Activity, 15))
                    .request()
                (extra as ChangeLogTask).run()
            }
            else -> {
                val fragment = target as BrowseFragment
                val relation = extra as UserRelation

                // Any kind that is not listed opens the profile page of the related user.
                NavigationRequest.with(fragment.requireContext(), "https://profiles.example/users/${relation.id}").start()
                sender.dismiss()
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        com.google.firebase.messaging.f_2.f
        (target as com.google.firebase.messaging.f_2).a(extra as Intent)
    }

    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        DeviceLimitExceededHandlerImpl.dispatchDialogResult(
            target as DeviceLimitExceededHandlerImpl,
            extra as FragmentManager,
            requestKey,
            bundle,
        )
    }

    override fun onInitializationFinished() {
        val onInitialized = target as () -> Unit
        AdsviseSettings.a(extra as Context, onInitialized)
    }

    override fun onNext(result: Any?) {
        val changeLogs = result as ChannelChangeLogsResult
        val syncManager = target as ChannelSyncManager
        val order = extra as ChannelListOrder

        Logger.dt(LogTag.CHANNEL_SYNC, "channel changelogs callback. result: $changeLogs")
        syncManager.changeLogsListener?.onNext(order, changeLogs)

        // The sync token is stored for each order, so the next changelog request resumes from this
        // point; a null token keeps the one stored before.
        changeLogs.token?.let { LocalCachePrefs.putString(lastChangelogSyncToken(order), it) }

        // 변경내역을 기반으로 manager cache 를 업데이트한다.
        if (!syncManager.isChannelSyncCompleted() &&
            (changeLogs.updatedChannels.isNotEmpty() || changeLogs.deletedChannelUrls.isNotEmpty())
        ) {
            syncManager.updateSyncedChannels(
                order,
                changeLogs.updatedChannels,
                changeLogs.deletedChannelUrls,
            )
        }
    }

    override fun onResult(response: Response2<JsonObject>) {
        when (kind) {
            0 -> {
                AdminSettingService.handleResponse(
                    target as AdminSettingService,
                    extra as MessageCollectionHandler3?,
                    response,
                )
            }
            1 -> {
                val query = target as MessageListQuery
                val handler = extra as MessageCollectionHandler3?
                if (response is Response2.Success) {
                    // Entries that are not JSON objects, or that do not form a message, are skipped.
                    val messageObjects = response.value.getAsOrNull<JsonArray>("messages")
                        ?.mapNotNull { it.toTypeOrNull<JsonObject>() } ?: emptyList()
                    val messages = messageObjects.mapNotNull {
                        BaseMessage.createMessage(
                            query.context,
                            query.channelManager,
                            it,
                            query.channelUrl,
                            query.channelType,
                        )
                    }
                    // The cursor only moves backwards; for example, a stored 1000 and messages at
                    // 900 and 1200 give 900.
                    var oldestTimestamp = query.oldestTimestamp
                    for (message in messages) {
                        oldestTimestamp = min(oldestTimestamp, message.createdAt)
                    }
                    query.oldestTimestamp = oldestTimestamp
                    // A page shorter than the limit means no older messages remain; a full page
                    // keeps hasMore unchanged.
                    if (messages.size < query.limit) {
                        query.hasMore = false
                    }
                    try {
                        val channelManager = query.channelManager
                        if (query.channel == null) {
                            val channelType = query.targetChannelType
                            val channelUrl = query.targetChannelUrl
                            // An empty URL is logged and then thrown; the catch below absorbs it,
                            // so messages are still delivered without a cache update.
                            if (channelUrl.isEmpty()) {
                                val error = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                                Logger.w(error.message)
                                throw error
                            }
                            val cachedChannel = channelManager.channelCacheManager.getChannelFromCache(channelUrl)
                            // A clean cached channel avoids a network call; a dirty one is
                            // refreshed first.
                            query.channel = if (cachedChannel != null && !cachedChannel.isDirty) {
                                Logger.dev("fetching channel from cache: ${cachedChannel.url}")
                                cachedChannel
                            } else {
                                val request: ApiRequest = when (channelType) {
                                    ChannelType.OPEN -> OpenChannelRequest(channelUrl, true)
                                    ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                                    ChannelType.FEED -> FeedChannelRequest(channelUrl, true)
                                }
                                Logger.dev("fetching channel from api: $channelUrl")
                                // get() blocks this callback thread until the channel request
                                // completes.
                                when (val channelResponse = channelManager.requestQueue.send(request).get()) {
                                    is Response2.Success -> {
                                        Logger.dev("return from remote")
                                        // Creating and caching the channel run together under the
                                        // manager lock, so other threads never see one step
                                        // without the other.
                                        channelManager.lock.withLock {
                                            try {
                                                channelManager.channelCacheManager.upsertChannel(
                                                    channelManager.createOrUpdateChannel(
                                                        channelType,
                                                        channelResponse.value,
                                                        false,
                                                    ),
                                                    true,
                                                ) as BaseChannel
                                            } catch (e: Exception) {
                                                // Any failure is wrapped as SendbirdException so the
                                                // outer catch handles it.
                                                throw SendbirdException(e)
                                            }
                                        }
                                    }
                                    is Response2.Failure -> {
                                        // When the refresh fails, a stale cached channel is
                                        // preferred over an error; with no cached channel the
                                        // error is thrown.
                                        if (cachedChannel == null) {
                                            throw channelResponse.e
                                        }
                                        Logger.dev("remote failed. return dirty cache ${cachedChannel.url}")
                                        cachedChannel
                                    }
                                }
                            }
                        }
                        // Messages are only written to the cache when the query has a channel to
                        // attach them to.
                        if (messages.isNotEmpty()) {
                            query.channel?.let {
                                channelManager.channelCacheManager.upsertMessagesAndNotify(it, messages)
                            }
                        }
                    } catch (e: SendbirdException) {
                        // A failed channel lookup does not keep the loaded messages from being delivered.
                    }
                    // Loading is cleared before the handler is notified, on both the success and
                    // the failure path.
                    query.isLoading = false
                    ThreadUtils.runOnThreadOption(handler, MessagesResultNotifier(messages))
                } else if (response is Response2.Failure) {
                    query.isLoading = false
                    ThreadUtils.runOnThreadOption(handler, MessagesErrorNotifier(response))
                }
            }
            9 -> {
                ChannelManager.handleChannelsResult(
                    target as ChannelManager,
                    extra as ChannelsResultCallback?,
                    response
                )
            }
            10 -> {
                val channelManager = target as ChannelManager
                val handler = extra as OpenChannelCallback?
                if (response is Response2.Success) {
                    // The channel is parsed and cached under the lock; a SendbirdException thrown
                    // there is not caught here and never reaches the handler.
                    val channel = channelManager.lock.withLock {
                        try {
                            channelManager.channelCacheManager.upsertChannel(
                                channelManager.createOrUpdateChannel(ChannelType.OPEN, response.value, false),
                                true,
                            ) as OpenChannel
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    }
                    handler?.onResult(channel, null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(null, response.e)
                }
            }
            11 -> {
                ChannelManager.handleChannelsResponse(
                    target as ChannelManager,
                    extra as ChannelCallback?,
                    response
                )
            }
            12 -> {
                // In kind 12 the roles are swapped: target is the handler and extra is the channel
                // manager.
                val handler = target as (GroupChannel?, SendbirdException?) -> Unit
                val channelManager = extra as ChannelManager
                if (response is Response2.Success) {
                    val channel = channelManager.lock.withLock {
                        try {
                            channelManager.channelCacheManager.upsertChannel(
                                channelManager.createOrUpdateChannel(ChannelType.GROUP, response.value, false),
                                true,
                            ) as GroupChannel
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    }
                    handler(channel, null)
                } else if (response is Response2.Failure) {
                    handler(null, response.e)
                }
            }
            15 -> {
                handlePollsResponse(response)
            }
            16 -> {
                PollVoterListQuery.handleResponse(
                    target as PollVoterListQuery,
                    extra as PollVoterListHandler?,
                    response
                )
            }
            26 -> {
                val listener = extra as DeliveryTracker.CompletionListener
                val requestId = target as String

                // A Failure reports its error; a Success reports null as the error.
                if (response is Response2.Success) {
                    DeliveryTracker.notifyResult(requestId, listener, null)
                } else if (response is Response2.Failure) {
                    DeliveryTracker.notifyResult(requestId, listener, response.e)
                }
            }
            else -> {
                ScheduledMessageListQuery.handleResponse(
                    target as ScheduledMessageListQuery,
                    extra as MessageCollectionHandler3?,
                    response
                )
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            2 -> {
                val mapper = extra as CampaignDetailsMapper

                CampaignPageResponseDto.a(target as CampaignPageResponseDto, mapper, emitter)
            }
            3 -> {
                val isNeedMigrations = target as Boolean
                val activity = extra as SplashActivity

                // A migration waits until the user confirms a dialog that cannot be cancelled;
                // otherwise the stream completes with false right away.
                if (isNeedMigrations) {
                    val showMigrationDialog = MessageDialog.Builder(activity)
                        .title(R.string.migration_title)
                        .content(R.string.migration_body)
                        .positiveText(R.string.ok)
                        .onPositive(RewardInfoCallback(emitter))
                        .canceledOnTouchOutside(false)
                        .cancelable(false)

                    showMigrationDialog.show()
                } else {
                    emitter.onSuccess(false)
                }
            }
            else -> {
                val repository = target as CampaignRepositoryImpl
                val campaignId = extra as String

                val state = repository.b.fetchCampaignPageState(campaignId)
                // A missing page state is replaced by a default CampaignPageState for this
                // campaign id, so subscribers always get a value.
                if (state != null) {
                    emitter.onSuccess(state)
                } else {
                    emitter.onSuccess(CampaignPageState(campaignId))
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val store = target as com.google.firebase.messaging.t_2
        val key = extra as String
        // The key is removed while holding the store lock, and the task passes through unchanged
        // to the next step.
        synchronized(store) {
            store.b.remove(key)
            return task
        }
    }
}
