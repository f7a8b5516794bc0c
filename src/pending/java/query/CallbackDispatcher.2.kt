// Pieces of query.CallbackDispatcher (query/CallbackDispatcher.kt) from another version, moved here
// verbatim and not compiled. Nothing in the tree builds query.CallbackDispatcher with these kinds (only
// EntryChecker builds kind 22), and each needs a member or class the tree lacks:
// - accept (media3 Consumer) and invoke kind 7 (ListenerSet.Event) read MediaControllerImplLegacy internals
//   (package-private in media3);
// - onComplete and then read obfuscated firebase-messaging internals (f_2, t_2);
// - onFragmentResult: DeviceLimitExceededHandlerImpl has no dispatchDialogResult (it registers a lambda);
// - onInitializationFinished: AdsviseSettings has no a(Context, () -> Unit) (the tree has initSSP);
// - onNext: sync.BaseSync has no Listener (the tree runs changelogs through AutoResendTask);
// - subscribe kinds 2, 3 and else: the tree builds these Singles with lambdas (CampaignRepositoryImpl,
//   SplashActivity) and CampaignPageResponseDto/CampaignRepositoryImpl have no a/b members;
// - onResult kinds 0, 1, 11, 15, 16 and handlePollsResponse: AdminSettingService is an executor here, and
//   MessageListQuery, PollListQuery, the poll/message notifiers, PollVoterListQuery.handleResponse(query, ...)
//   and ChannelManager.handleChannelsResponse(manager, ChannelCallback, ...) are not in the tree.
// The class header below is the original one with all its supertypes.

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
import io.reactivex.SingleOnSubscribe as FragmentCallback
import io.reactivex.SingleEmitter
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


    // ---- helper of onResult kind 15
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

    // ---- invoke (ListenerSet.Event), kind 7 branch
    override fun invoke(listener: Any?) {
        when (kind) {
            7 -> {
                (listener as Player.PlayerListener).onMediaItemTransition(
                    (target as MediaControllerImplLegacy.c_2).playerInfo.currentMediaItem,
                    extra as Int,
                )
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

    // ---- onResult, kinds 0, 1, 11, 15 and 16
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
            11 -> {
                ChannelManager.handleChannelsResponse(
                    target as ChannelManager,
                    extra as ChannelCallback?,
                    response
                )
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
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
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
