/*
 * Bundles many small callbacks into one class: each interface method picks its behaviour from the
 * kind given at construction and casts the two captured values to the types that branch expects.
 * Ad loading goes through subscribe, server replies through onResult, message-table edits through
 * call, and remote-config task chaining through then. The dialog listeners, the key interceptor
 * and the auth error callback ignore kind and read first and second directly. A kind paired with
 * values of the wrong types fails at the first cast with a ClassCastException. The private helpers
 * at the end read optional fields from reply JSON and turn absent or mistyped values into null.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.BaseGridView
import androidx.navigation.fragment.NavHostFragment
import app.scheme.SchemeArguments
import app.callback2.CompletionHandler3
import app.callback2.ListCompletionHandler
import app.callback2.MyPushTokensHandler
import app.callback2.PollOptionHandler
import app.callback2.PushTriggerOptionHandler
import app.callback2.BlockUserHandler as UserHandler
import app.callback2.FriendChangeLogsHandler as UserListHandler
import app.callback2.AddFriendsHandler as UsersHandler
import app.chat.response.PushManager
import app.chat.response.UserManager as UserInfoManager
import app.chat.response.UserManager
import app.chat.response.FriendManager
import app.chat.storage.BaseDataSource
import app.channel.member.User2 as ChatUser
import app.tellenia.MessageDialog
import app.di.SessionExpiredEntryPoint
import focus.keys.isDownAction
import focus.keys.isUpAction
import app.json.Response2
import app.json.runOnThreadOption
import app.message.BaseMessage
import app.message.ReactionEvent
import app.message.SendingStatus
import app.message.ThreadInfoUpdateEvent
import app.message.ThreadedMessagesErrorNotifier
import app.message.ThreadedMessagesFailureNotifier
import app.message.ListResultCallback as ThreadedMessagesNotifier
import app.navigation3.NavigationRequest
import transport.ResultCallback
import app.network2.ErrorCallback
import com.lorsatra.domain.share.entity.NetworkException.ErrorType as ErrorCode
import app.poll.PollManager
import app.profile.select.SettingNavDirections as SettingFragmentDirections
import app.profile.select.SettingRefreshRunnable
import app.remote.api.ApiEndpoint
import app.velvolin.DraverixAuth
import billing4.BillingDialogHelper as ResubscribeDialogHelper
import app.tv.comment.CommentDialogFragment
import app.ui.binding3.CommentDialogBinding
import channel.BaseChannel
import channel.GroupChannel
import channel.NullNotifier
import channel.PushTriggerFailureNotifier
import channel.PushTriggerNotifier
import channel.PushTriggerOption
import channel.FailureNotifier1
import com.lorsatra.wplay.R
import com.zenvitec.adnadloader.igaworks.IgaworksBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksBannerLoadListener
import com.zenvitec.adnadloader.igaworks.IgaworksNativeBannerProvider
import com.zenvitec.adnadloader.igaworks.IgaworksNativeAdLoadListener
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.ui.setting.SettingFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import dagger.hilt.android.EntryPointAccessors
import dao.MessageDao
import logging.Logger
import poll2.PollOption
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

// Shared callback object; [kind] selects which of the captured values and handlers are used.
// Kinds 0, 5, 14 and else of other builds, and the CompletableOnSubscribe and EventDispatcher.Handler
// members of another build, stand in MultiCallback.2.kt.
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : SingleOnSubscribe<Any?>, ErrorCallback, ResultCallback<Response2<*>>, BaseGridView.OnKeyInterceptListener,
    Continuation<Any?, Any?>, MessageDialog.OnButtonClickListener,
    MessageDialog.OnItemSelectListener, BaseDataSource.Job<MessageDao, Any?> {

    /**
     * Expects first to be the SettingFragment and second the User whose subscription is offered.
     * The button type is not read, so any button of the dialog leads to the resubscribe dialog.
     */
    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        val fragment = first as SettingFragment
        // The message dialog is closed before the resubscribe dialog opens, so the two never show
        // together. The refresh runnable is handed over to run once resubscription succeeds.
        dialog.dismiss()
        val activity = fragment.requireActivity()
        val onResubscribed = SettingRefreshRunnable(fragment, 2)
        val referrer = ScreenReferrer.SETTING
        ResubscribeDialogHelper.showResubscribeDialog(activity, second as User, null, onResubscribed, referrer)
    }

    /**
     * Expects first to be the list of LegalDocument entries as shown in the dialog and second the
     * owning fragment. The index from the dialog is applied to that list unchecked, so the list
     * must match the dialog's items.
     */
    override fun onSelect(dialog: MessageDialog, at: Int) {
        val list = first as List<*>
        val fragment = second as SettingFragment
        dialog.dismiss()
        // Every document except the open-source notice is a web page: its URL is the app's web
        // domain followed directly by the document's string resource, with no separator added, and
        // it opens in the setting web view with the document title.
        if (list[at] != SettingFragment.LegalDocument.OPEN_SOURCE) {
            val url = WPlayApp.WEB_DOMAIN + fragment.getString((list[at] as SettingFragment.LegalDocument).url)
            val title = fragment.getString((list[at] as SettingFragment.LegalDocument).title)
            NavigationRequest.with(fragment.requireContext(), FragmentTask.WEBVIEW_SETTING)
                .setPrevFragment(fragment)
                .setBundle(
                    SchemeArguments.Builder()
                        .putUrl(url, title)
                        .build().bundle
                )
                .start()
        } else {
            // The open-source notice is shown by a navigation-graph action from the settings
            // screen rather than through the web view task.
            val directions = SettingFragmentDirections.actionSettingFragmentToOssFragment()
            NavHostFragment.findNavController(fragment).navigate(directions)
        }
    }

    /**
     * Only kinds 1 and 2 do anything here. For any other kind the emitter is never signalled, so a
     * subscriber would wait without a result.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            1 -> {
                val context = first as Context
                val provider = second as IgaworksBannerProvider
                // The SDK is initialised lazily on the first load for this context; later loads
                // skip the init call.
                if (!AdPopcornSSP.isInitialized(context)) {
                    AdPopcornSSP.init(context)
                }
                val ad = AdPopcornSSPBannerAd(context)
                ad.setPlacementId(provider.adnAdLoadData.placementId)
                ad.setAdSize(AdSize.BANNER_300x250)
                ad.setRefreshTime(30)
                ad.loadAd()
                // The listener receives the emitter, so the Single's success or error is left to
                // it; subscribe itself never emits.
                ad.setBannerEventCallbackListener(IgaworksBannerLoadListener(provider, ad, emitter as SingleEmitter<View>))
            }
            2 -> {
                val context = first as Context
                val provider = second as IgaworksNativeBannerProvider
                if (!AdPopcornSSP.isInitialized(context)) {
                    AdPopcornSSP.init(context)
                }
                // The native ad view is inflated with a throwaway FrameLayout as parent only so
                // layout parameters resolve; attachToRoot is false and the cast assumes the
                // layout's root is the native ad view.
                val ad = LayoutInflater.from(context).inflate(
                    R.layout.buzz_adn_ad_loader_view_adpopcorn_ssp_native_banner,
                    FrameLayout(context),
                    false
                ) as AdPopcornSSPNativeAd
                ad.setPlacementId(provider.adnAdLoadData.placementId)
                // The binder maps the layout's child view ids onto the ad's title, icon, main
                // image, description and call-to-action slots.
                val builder = AdPopcornSSPViewBinder.Builder(R.id.igawNativeAdView)
                builder.titleViewId(R.id.igawNativeAdTitle)
                    .iconImageViewId(R.id.igawNativeAdIcon)
                    .mainImageViewId(R.id.igawNativeAdMainImage)
                    .descViewId(R.id.igawNativeAdDescription)
                    .callToActionId(R.id.igawNativeAdCtaPlaceholder)
                ad.setAdPopcornSSPViewBinder(builder.build())
                // The same ad object is passed twice, once as the ad and once as the view the
                // listener can hand to the emitter.
                ad.setNativeAdEventCallbackListener(IgaworksNativeAdLoadListener(emitter as SingleEmitter<View>, provider, ad, ad))
                ad.loadAd()
            }
        }
    }

    /**
     * A failed DraverixAuth request. Session-expiry codes first run the app-wide expiry handling,
     * and the caller is always told afterwards.
     */
    override fun onError(request: ApiEndpoint?, message: String?, code: Int, errorResponse: ErrorResponse?) {
        val activity = first as Activity
        val callback = second as DraverixAuth.Callback2<*>
        // Only these two error codes trigger the app-wide session-expired use case; every other
        // code goes straight to the caller.
        if (code == ErrorCode.NO_SESSION.attributeValue || code == ErrorCode.EXPIRED_PASSCODE.attributeValue) {
            EntryPointAccessors.fromApplication(activity, SessionExpiredEntryPoint::class.java).useCase.invoke()
        }
        // The caller gets the code and message joined as text; for example, code 401 with a null
        // message gives "401: null".
        callback.onError("$code: $message")
    }

    /**
     * Expects first to be the comment dialog and second its binding. A null event would throw
     * here.
     */
    override fun onInterceptKeyEvent(event: KeyEvent?): Boolean {
        val dialog = first as CommentDialogFragment
        val binding = second as CommentDialogBinding
        val keyEvent = event!!
        // Only up and down actions are consumed and return true, so the grid does not move the
        // selection itself; every other key returns false and goes on to normal handling.
        return if (keyEvent.isDownAction() || keyEvent.isUpAction()) {
            dialog.lastFocusedIndex = binding.comments.selectedPosition
            // Any consumed key other than DPAD_UP moves one row down; from row 5, a down key
            // selects row 6.
            val step = if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP) -1 else 1
            val index = binding.comments.selectedPosition + step
            binding.comments.setSelectedPositionSmooth(index)
            val displayRange = 2
            // Comments are deactivated only when two rows on each side of the new index exist. For
            // index 6 that means 4 >= 0 and 8 <= last index, so the list needs at least nine
            // items; near either end the call is skipped.
            if (index - displayRange >= 0 && index + displayRange <= dialog.commentAdapter.currentList.size - 1) {
                dialog.commentAdapter.deactivateComments(index, dialog.lastFocusedIndex)
            }
            true
        } else false
    }

    /**
     * Each branch handles Success and Failure. Any other Response2 subtype is ignored and the
     * handler is not called.
     */
    override fun onResult(response: Response2<*>) {
        when (kind) {
            6 -> {
                val pollManager = first as PollManager
                val handler = second as PollOptionHandler
                if (response is Response2.Success<*>) {
                    // A null result from PollOption parsing is reported to the handler as a
                    // malformed-data error rather than as an empty success.
                    val result = PollOption.newInstance(pollManager.context, response.value as JsonObject)
                    if (result == null) {
                        val e = SendbirdMalformedDataException("Failed to parse pollOption. received=${response.value}")
                        Logger.w(e.message)
                        handler.onResult(null, e)
                    } else {
                        handler.onResult(result, null)
                    }
                } else if (response is Response2.Failure) {
                    handler.onResult(null, response.e)
                }
            }
            9 -> {
                val channel = second as BaseChannel
                // Unlike the other branches, this kind captures the handler first and the channel
                // second.
                val handler = first as CompletionHandler3?
                if (response is Response2.Success<*>) {
                    val value = response.value as JsonObject
                    // The local metadata clear and the cache write happen only when the reply
                    // carries a timestamp; the handler is notified of success either way.
                    val ts = getLongOrNull(value, "ts")
                    if (ts != null) {
                        channel.onAllMetaDataDeleted(ts)
                        if (channel.isChannelCacheSupported) {
                            channel.channelManager.channelCacheManager.upsertChannel(channel, true)
                        }
                    }
                    runOnThreadOption(handler, NullNotifier)
                } else if (response is Response2.Failure) {
                    runOnThreadOption(handler, FailureNotifier1(response))
                }
            }
            10 -> {
                val channel = first as GroupChannel
                val handler = second as PushTriggerOptionHandler?
                if (response is Response2.Success<*>) {
                    val value = response.value as JsonObject
                    val pushTriggerOptionField = getStringOrNull(value, "push_trigger_option")
                    // The stored option is replaced with whatever from() makes of the field,
                    // including a missing field read as null.
                    channel.myPushTriggerOption = PushTriggerOption.from(pushTriggerOptionField)
                    runOnThreadOption(handler, PushTriggerNotifier(channel))
                } else if (response is Response2.Failure) {
                    runOnThreadOption(handler, PushTriggerFailureNotifier(response))
                }
            }
            15 -> {
                val userInfoManager = first as UserInfoManager
                val handler = second as UserHandler?
                if (response is Response2.Success<*>) {
                    val user = ChatUser(userInfoManager.context, response.value as JsonObject)
                    // The handler is optional; when it is null the parsed user is simply dropped.
                    handler?.onResult(user, null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(null, response.e)
                }
            }
            16 -> FriendManager.handleChangeLogsResponse(first as UserListHandler?, second as FriendManager, response as Response2<JsonObject>)
            17 -> {
                val userManager = second as UserManager
                val handler = first as UsersHandler?
                if (response is Response2.Success<*>) {
                    val obj = response.value as JsonObject
                    // A missing or non-array users field gives an empty list, and entries that are
                    // not objects are skipped, so the handler can get fewer users than the reply
                    // listed.
                    val list = getJsonArrayOrNull(obj, "users")
                        ?.mapNotNull { toJsonObjectOrNull(it) } ?: emptyList()
                    val result = list.map { ChatUser(userManager.context, it) }
                    handler?.onResult(result, null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(null, response.e)
                }
            }
            18 -> {
                val manager = first as PushManager
                val callback = second as CompletionHandler3?

                if (response is Response2.Success<*>) {
                    // The token cache is touched only when caching is enabled. The deletion
                    // timestamp is stored only if present, and the cached tokens are cleared in
                    // both cases.
                    if (PushManager.isDeviceTokenCacheEnabled(manager.context)) {
                        val obj = response.value as JsonObject
                        val receivedTs = getLongOrNull(obj, "device_token_last_deleted_at")
                        if (receivedTs != null) {
                            manager.deviceTokenCachePrefs.deviceTokenLastDeletedAt = receivedTs
                        }
                        manager.deviceTokenCachePrefs.removeAllDeviceTokens()
                    }

                    // Success is signalled by a null error.
                    callback?.onResult(null)
                } else if (response is Response2.Failure) {
                    callback?.onResult(response.e)
                }
            }
            19 -> {
                PushManager.handlePushTokensResponse(first as PushManager, second as MyPushTokensHandler, response as Response2<JsonObject>)
            }
            else -> {
                // The captured message supplies the context, channel manager, URL and type used to
                // build every message in the thread.
                val cb = first as BaseMessage
                val handler = second as ListCompletionHandler?

                if (response is Response2.Success<*>) {
                    val messages = response.value as JsonObject
                    val list = getJsonArrayOrNull(messages, "messages")
                        ?.mapNotNull { toJsonObjectOrNull(it) } ?: emptyList()
                    try {
                        // The first element of the messages array is the parent. An empty array
                        // throws inside the try, so the handler gets a failure notification rather
                        // than an uncaught exception.
                        val parentMessage = BaseMessage.createMessage(
                            cb.context,
                            cb.channelManager,
                            list.firstOrNull() ?: throw SendbirdMalformedDataException("Failed to parse parentMessage. response=$messages"),
                            cb.channelUrl,
                            cb.channelType
                        )
                        if (parentMessage == null) {
                            val e = SendbirdMalformedDataException("Failed to parse parentMessage. response=${list.first()}")
                            Logger.w(e.message)
                            throw e
                        }
                        // The rest are replies. Elements createMessage cannot build are dropped,
                        // so four elements give the parent plus at most three replies.
                        val replies: List<BaseMessage> = list.subList(1, list.size).mapNotNull {
                            BaseMessage.createMessage(
                                cb.context,
                                cb.channelManager,
                                it,
                                cb.channelUrl,
                                cb.channelType
                            )
                        }
                        runOnThreadOption(handler, ThreadedMessagesNotifier(parentMessage, ArrayList(replies)))
                    } catch (e: SendbirdException) {
                        runOnThreadOption(handler, ThreadedMessagesFailureNotifier(e))
                    }
                } else if (response is Response2.Failure) {
                    runOnThreadOption(handler, ThreadedMessagesErrorNotifier(response))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(dao: MessageDao): Any? {
        // Each branch runs against the message table with first as a channel URL or URL list. The
        // update kinds return Unit, while kinds 26 and 27 return whatever the table call returns.
        return when (kind) {
            24 -> {
                dao.updatePollUpdateEventToMessage(first as String, second as PollUpdateEvent)
                Unit
            }
            25 -> {
                val channelUrl = first as String
                val updateEvent = second as ReactionEvent
                // The message is written back only when applying the reaction changed it. A
                // missing message or an unchanged one returns null and writes nothing, and a
                // changed one is returned.
                dao.get(channelUrl, updateEvent.messageId)
                    ?.takeIf { it.applyReactionEvent(updateEvent) }
                    ?.also { updatedMessage -> dao.upsert(channelUrl, updatedMessage) }
            }
            26 -> dao.deleteAll(first as List<String>, second as SendingStatus?)
            27 -> dao.countIn(first as String, second as SendingStatus?)
            28 -> {
                dao.updatePollVoteEventToMessage(first as String, second as PollVoteEvent)
                Unit
            }
            else -> {
                val channelUrl = first as String
                val updateEvent = second as ThreadInfoUpdateEvent
                // Same pattern as kind 25 for thread info: an upsert happens only when the event
                // changed the stored message, which is then returned.
                dao.get(channelUrl, updateEvent.targetMessageId)
                    ?.takeIf { it.applyThreadInfoUpdateEvent(updateEvent) }
                    ?.also { updatedMessage -> dao.upsert(channelUrl, updatedMessage) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // Used as a Task continuation. Kinds 11 and 12 drive a config fetch, and every other kind
        // handles the result of a realtime stream connection attempt.
        when (kind) {
            11 -> {
                val fetchHandler = first as ConfigFetchHandler
                val options = second as HashMap<String, String>
                // Chains the fetch onto the previous task, passing 0L and the captured custom
                // options to the fetch handler.
                return fetchHandler.fetchIfCacheExpiredAndNotThrottled(task as Task<ConfigContainer?>, 0L, options)
            }
            12 -> {
                // Records the fetch outcome in metadata and passes the same task on, so later
                // continuations see the original result.
                handleFetchTask(task)
                return task
            }
            else -> {
                val handler = first as ConfigRealtimeHttpClient
                val retryHttpConnectionTask = second as Task<*>
                var responseCode: Int? = null
                var httpURLConnection: HttpURLConnection? = null
                try {
                    // A failed connection task is turned into an IOException so it takes the same
                    // logged path as a failing connection.
                    if (!retryHttpConnectionTask.isSuccessful) {
                        throw IOException(retryHttpConnectionTask.exception)
                    }
                    handler.setIsHttpConnectionRunning(true)
                    httpURLConnection = retryHttpConnectionTask.result as HttpURLConnection
                    val code = httpURLConnection.responseCode
                    responseCode = code
                    // Only a 200 status resets the retry counter under the client's lock, clears
                    // the backoff metadata and starts listening on the stream;
                    // listenForNotifications runs on this thread until the stream stops.
                    if (code == HttpURLConnection.HTTP_OK) {
                        synchronized(handler) {
                            handler.httpRetriesRemaining = 8
                        }
                        handler.metadataClient.setRealtimeBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME)
                        handler.startAutoFetch(httpURLConnection).listenForNotifications()
                    }
                } catch (e: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e
                    )
                } finally {
                    // Runs on every path: the stream is closed and the running flag cleared before
                    // any retry or error is decided.
                    handler.closeRealtimeHttpStream(httpURLConnection)
                    handler.setIsHttpConnectionRunning(false)
                    // A missing status code counts as retryable.
                    val shouldRetry = responseCode == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(responseCode)
                    if (shouldRetry) {
                        handler.updateBackoffMetadataWithLastFailedStreamConnectionTime(Date(handler.clock.currentTimeMillis()))
                    }

                    // A null status counts as retryable, so here responseCode is non-null and the
                    // !! below cannot throw. A 200 falls to the else branch too, so a stream that
                    // ends normally also schedules a reconnection.
                    if (!shouldRetry && responseCode != HttpURLConnection.HTTP_OK) {
                        val errorMessage = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // On 403 the connection is known to exist, because a status was only read
                        // after the connection was assigned; the error body is parsed for a
                        // message. Other non-retryable codes use the generic text with the status
                        // filled in.
                        val fullErrorMessage = if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            ConfigRealtimeHttpClient.parseForbiddenErrorResponseMessage(httpURLConnection!!.errorStream)
                        } else {
                            errorMessage
                        }

                        handler.propagateErrors(
                            FirebaseRemoteConfigServerException(
                                responseCode!!,
                                fullErrorMessage,
                                FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                            )
                        )
                    } else {
                        handler.retryHttpConnectionWhenBackoffEnds()
                    }
                }
                // The continuation's own result is always null; outcomes are reported through the
                // client's listeners and retry scheduling.
                return Tasks.forResult<Any?>(null)
            }
        }
    }

    /**
     * Expects first to be the fetch handler and second the time at which the fetch began.
     */
    private fun handleFetchTask(task: Task<*>): Task<*> {
        val handler = first as ConfigFetchHandler
        val currentTime = second as Date
        if (task.isSuccessful) {
            val metadata = handler.metadataClient
            // The status and time are written together under the metadata lock so readers never
            // see one updated without the other.
            synchronized(metadata.frcInfoLock) {
                metadata.frcMetadata.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", currentTime.time)
                    .apply()
            }
        } else {
            // A failed task with no exception updates nothing. A throttled fetch is recorded
            // separately from other failures.
            val exception = task.exception
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    handler.metadataClient.updateLastFetchAsThrottled()
                } else {
                    handler.metadataClient.updateLastFetchAsFailed()
                }
            }
        }
        return task
    }

    /**
     * Returns null for a missing key or an unreadable value. A numeric string such as "12" gives
     * 12 through Gson's conversion, while "abc" throws inside asLong and is logged as a mismatch.
     */
    private fun getLongOrNull(json: JsonObject, key: String): Long? {
        if (!json.has(key)) return null
        return try {
            // A JSON null value is neither primitive, object nor array, so it falls to else and
            // returns null without logging.
            when (json.get(key)) {
                is JsonPrimitive -> {
                    val element = json.get(key)
                    try {
                        element.asLong
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.dev("Json parse expected : Long, actual: $element")
                        }
                        null
                    }
                }
                // Objects and arrays fail this cast; the failure is logged below.
                is JsonObject, is JsonArray -> json.get(key) as Long
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    /**
     * Same shape as getLongOrNull. A primitive number or boolean is returned as its string form by
     * asString, and a JSON null value yields null.
     */
    private fun getStringOrNull(json: JsonObject, key: String): String? {
        if (!json.has(key)) return null
        return try {
            when (json.get(key)) {
                is JsonPrimitive -> {
                    val element = json.get(key)
                    try {
                        element.asString
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.dev("Json parse expected : String, actual: $element")
                        }
                        null
                    }
                }
                // Objects and arrays fail this cast; the failure is logged below.
                is JsonObject, is JsonArray -> json.get(key) as String
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    /**
     * A primitive under this key is never an array, so asJsonArray throws and the value is logged
     * and returned as null. Only a real array gets through the cast below.
     */
    private fun getJsonArrayOrNull(json: JsonObject, key: String): JsonArray? {
        if (!json.has(key)) return null
        return try {
            when (json.get(key)) {
                is JsonPrimitive -> {
                    val element = json.get(key)
                    try {
                        element.asJsonArray
                    } catch (e: Exception) {
                        if (element !is JsonNull) {
                            Logger.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                        }
                        null
                    }
                }
                // An object fails this cast; the failure is logged below.
                is JsonObject, is JsonArray -> json.get(key) as JsonArray
                else -> null
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }

    /**
     * Used to filter array entries. Anything that is not an object becomes null, and every
     * non-null mismatch is logged in development builds.
     */
    private fun toJsonObjectOrNull(element: JsonElement): JsonObject? {
        return try {
            element.asJsonObject
        } catch (e: Exception) {
            if (element !is JsonNull) {
                Logger.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
            }
            null
        }
    }
}
