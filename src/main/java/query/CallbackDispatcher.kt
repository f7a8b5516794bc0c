/*
 * CallbackDispatcher is one class that implements three callback interfaces: a media3 listener
 * event, a dialog button listener and a network result callback. The integer kind chooses the
 * branch in each method. The untyped target and extra payloads are cast to whatever that branch
 * expects. Each method sends every kind it does not list to its own else branch, so the payload
 * types must match both the kind and the interface the instance is handed to.
 */
package query

import androidx.media3.exoplayer.analytics.AnalyticsListener
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import app.remote.api.ApiEndpoint
import app.network2.ApiRequestBuilder
import app.tv.injection.SwitchedSuccessCallback as ActivityResponseCallback
import channel.ChannelType
import channel.GroupChannel
import channel.OpenChannel
import com.lorsatra.domain.cell.entity.relation.UserRelation
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.EmailDomainHelper
import com.lorsatra.wplay.helpers.PermissionRequester
import com.lorsatra.wplay.helpers.GroupMembersHolder as UserSelectHelper
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import dagger.hilt.android.EntryPointAccessors
import delivery.DeliveryTracker
import app.tellenia.MessageDialog
import app.apierror.ApiErrorHandler
import app.apierror.CookieClearRunnable
import app.apierror.ForceUpdateErrorHandler
import app.apierror.SessionErrorHandler
import app.callback2.ChannelListResultCallback
import app.callback2.MessageCollectionHandler3
import app.callback2.OpenChannelHandler as OpenChannelCallback
import kotlin.concurrent.withLock
import androidx.media3.common.util.ListenerSet
import app.network3.Logger2
import login.broker.BaseLoginBroker
import app.callback4.UseCaseEntryPoint
import app.channel2.ChannelManager
import app.navigation3.NavigationRequest
import transport.ResultCallback
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Timeline
import app.util.SharedPrefHelper
import app.retry.RetryClickListener
import scheduled2.ScheduledMessageListQuery
import session.SessionManagerEntryPoint
import app.tracking.Analytics
import app.analytics.TrackingEvent
import app.json.ChangeLogTask
import app.json.Response2

/**
 * The same pair of payload fields means different things per kind; in some kinds target holds the
 * handler and extra the activity, and in others the roles are reversed.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : ResultCallback<Response2<JsonObject>>,
    MessageDialog.OnButtonClickListener,
    ListenerSet.Event<Any> {

    /**
     * Kind 7 reports a media item transition to the listener; every other kind reports a playback
     * parameters change.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            7 -> {
                val eventTime = target as AnalyticsListener.EventTime
                // An empty timeline has no window to read, so the media item falls back to null;
                // otherwise it comes from the window at eventTime.windowIndex, and extra supplies
                // the Int transition reason.
                val mediaItem =
                    if (eventTime.timeline.isEmpty) null
                    else eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window()).mediaItem
                (listener as AnalyticsListener).onMediaItemTransition(eventTime, mediaItem, extra as Int)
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
            // Kind 4 runs the handler's optional cancel action, dismisses the dialog, resets the
            // user selection and then clears passcode cookies, with a CookieClearRunnable to run
            // afterwards.
            4 -> {
                val handler = target as ApiErrorHandler
                val activity = extra as ComponentActivity

                handler.onErrorDialogCancelAction?.invoke()
                sender.dismiss()
                UserSelectHelper.setUserSelected("", null)

                // The session manager is obtained from the application's Hilt component through an
                // entry point on the activity's application.
                val appEntryPoint =
                    EntryPointAccessors.fromApplication(activity, SessionManagerEntryPoint::class.java)

                val sessionManager = appEntryPoint.getSessionManager()

                sessionManager.removePasscodeCookies(CookieClearRunnable(sessionManager, activity, 0))
            }
            // Kind 5 records the force-update click and opens the URI stored in the wplay_uri
            // string resource with an ACTION_VIEW intent.
            5 -> {
                val activity = target as ComponentActivity
                val handler = extra as ForceUpdateErrorHandler

                Analytics.sendEvent(
                    TrackingEvent.CLICK_FORCE_UPDATE
                )
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            activity.getString(R.string.wplay_uri)
                        )
                    )
                )
                // A cancelable handler only closes the dialog, so the activity keeps running;
                // otherwise the activity finishes with result code -2 after the store intent has
                // been started.
                if (handler.cancelable) {
                    handler.onErrorDialogCancelAction?.invoke()
                    sender.dismiss()
                } else {
                    activity.setResult(-2)
                    activity.finish()
                }
            }
            // Kind 6 tears down the session in order: it closes the login sessions, runs the
            // logout use case from the Hilt entry point and then navigates to the init screen.
            6 -> {
                val handler = target as SessionErrorHandler
                val activity = extra as ComponentActivity

                handler.onErrorDialogCancelAction?.invoke()
                sender.dismiss()
                BaseLoginBroker.closeSessions(activity)

                val appEntryPoint = EntryPointAccessors.fromApplication(activity, UseCaseEntryPoint::class.java)

                val logoutSuccessFlowUseCase = appEntryPoint.getUseCase()

                logoutSuccessFlowUseCase()

                NavigationRequest.goToInit(activity)
            }
            // Kind 17 calls the exception-handled callback first, then the optional retry
            // listener, and dismisses the dialog last.
            17 -> {
                val onExceptionHandled = target as () -> Unit

                onExceptionHandled()
                (extra as RetryClickListener?)?.onClickRetry()
                sender.dismiss()
            }
            // A null callback skips the notification, but the dialog is still dismissed; extra
            // must be a non-null String.
            19 -> {
                sender.dismiss()
                (target as EmailDomainHelper.EmailDomainCallback?)?.onFinish(extra as String)
            }
            // Kind 20 requests the permission type held by the requester and leaves the dialog
            // open.
            20 -> {
                val requester = extra as PermissionRequester
                PermissionRequester.requestPermission(
                    target as androidx.fragment.app.FragmentActivity,
                    requester.permissionType,
                )
            }
            // Kind 21 marks the alert key as shown by storing true under the preference name held
            // in d, then dismisses the dialog and runs the optional follow-up Runnable.
            21 -> {
                val key = target as String

                val d = "PrefUtil\$Alert"
                // The logged value comes from a setBoolean call made inside the message string, so
                // the flag is already written before the next line writes the same value again.
                Logger2.d("pref : $key ${SharedPrefHelper.setBoolean(d, key, true)}")
                SharedPrefHelper.setBoolean(d, key, true)
                sender.dismiss()
                (extra as Runnable?)?.run()
            }
            // Kind 22 dismisses the dialog, sends the AGREE request with its response bound to the
            // activity and 15, and runs the change log task at once rather than waiting for the
            // response.
            22 -> {
                sender.dismiss()

                ApiRequestBuilder<BaseResponse>(ApiEndpoint.AGREE)
                    .responseTo(ActivityResponseCallback(target as Activity, 15))
                    .request()
                (extra as ChangeLogTask).run()
            }
            else -> {
                // The fallback kind opens the profile URL built from the relation's id, for
                // example id 42 gives a path ending in users/42.
                val fragment = target as BrowseFragment
                val relation = extra as UserRelation

                NavigationRequest.with(fragment.requireContext(), "https://profiles.example/users/${relation.id}").start()
                sender.dismiss()
            }
        }
    }

    /**
     * Each kind routes a Response2 to the channel, delivery or scheduled message code named by its
     * payloads.
     */
    override fun onResult(response: Response2<JsonObject>) {
        when (kind) {
            9 -> {
                // Kind 9 hands the whole response, success or failure, to ChannelManager.
                ChannelManager.handleChannelsResult(
                    target as ChannelManager,
                    extra as ChannelListResultCallback?,
                    response
                )
            }
            // Kind 10 turns a successful response into an OPEN channel stored in the cache; the
            // handler may be null, in which case results are dropped.
            10 -> {
                val channelManager = target as ChannelManager
                val handler = extra as OpenChannelCallback?
                if (response is Response2.Success) {
                    // The channel is parsed and cached under the lock; a SendbirdException thrown
                    // there reaches the handler as an error.
                    val channel = try { channelManager.lock.withLock {
                        // Any exception raised while building or caching the channel, including a
                        // failed cast to OpenChannel, is wrapped so that the outer catch reports
                        // it; the return keeps the success call from also running.
                        try {
                            channelManager.channelCacheManager.upsertChannel(
                                channelManager.createOrUpdateChannel(ChannelType.OPEN, response.value, false),
                                true,
                            ) as OpenChannel
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    } } catch (e: SendbirdException) {
                        handler?.onResult(null, e)
                        return
                    }
                    handler?.onResult(channel, null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(null, response.e)
                }
            }
            // Kind 12 mirrors kind 10 for GROUP channels, but here the handler is a non-null
            // function in target and the manager sits in extra.
            12 -> {
                val handler = target as (GroupChannel?, SendbirdException?) -> Unit
                val channelManager = extra as ChannelManager
                if (response is Response2.Success) {
                    val channel = try { channelManager.lock.withLock {
                        try {
                            channelManager.channelCacheManager.upsertChannel(
                                channelManager.createOrUpdateChannel(ChannelType.GROUP, response.value, false),
                                true,
                            ) as GroupChannel
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    } } catch (e: SendbirdException) {
                        handler(null, e)
                        return
                    }
                    handler(channel, null)
                } else if (response is Response2.Failure) {
                    handler(null, response.e)
                }
            }
            // Kind 26 reports completion for requestId with a null error on success or the
            // failure's exception; other response types notify nothing.
            26 -> {
                val listener = extra as DeliveryTracker.CompletionListener
                val requestId = target as String

                if (response is Response2.Success) {
                    DeliveryTracker.notifyResult(requestId, listener, null)
                } else if (response is Response2.Failure) {
                    DeliveryTracker.notifyResult(requestId, listener, response.e)
                }
            }
            else -> {
                (target as ScheduledMessageListQuery).handleResponse(
                    extra as MessageCollectionHandler3?,
                    response
                )
            }
        }
    }
}
