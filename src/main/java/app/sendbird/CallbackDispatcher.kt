package app.sendbird

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.callback2.OpenChannelHandler
import app.channel2.ChannelManager
import app.json.Response2
import app.navigation3.NavigationRequest
import app.tellenia.MessageDialog
import app.util.SharedPrefHelper
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import channel.OpenChannel
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import kotlin.concurrent.withLock
import logging2.Logger2
import login.broker.BaseLoginBroker
import transport.ResultCallback

/**
 * Shared callback object: [kind] selects what a dialog button or a request result does, and
 * [first] and [second] must hold the types that branch casts them to.
 */
class CallbackDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : MessageDialog.OnButtonClickListener, ResultCallback<Response2<JsonObject>> {

    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        when (kind) {
            // 5: the forced update opens this app's store page; the dialog stays until the app is
            // updated.
            5 -> {
                val activity = first as Activity
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
                } catch (e: ActivityNotFoundException) {
                    Logger2.dev(e)
                }
            }

            // 6: after a session error the sessions are closed and the app starts again at the
            // init screen.
            6 -> {
                val activity = second as Activity
                dialog.dismiss()
                BaseLoginBroker.closeSessions(activity)
                NavigationRequest.goToInit(activity)
            }

            // 21: "never show again" stores the key that the intro dialog checks before showing,
            // then goes on like the OK button.
            21 -> {
                SharedPrefHelper.setBoolean("PrefUtil\$Alert", first as String, true)
                dialog.dismiss()
                (second as Runnable?)?.run()
            }

            // 4: the OK button of a plain error dialog only closes it.
            else -> dialog.dismiss()
        }
    }

    override fun onResult(response: Response2<JsonObject>) {
        when (kind) {
            // 10: the updated open channel, stored in the cache before the handler sees it.
            10 -> {
                val manager = first as ChannelManager
                val handler = second as OpenChannelHandler?
                when (response) {
                    is Response2.Success -> {
                        val channel = try {
                            upsert(manager, ChannelType.OPEN, response.value) as OpenChannel
                        } catch (e: SendbirdException) {
                            handler?.onResult(null, e)
                            return
                        }
                        handler?.onResult(channel, null)
                    }
                    is Response2.Failure -> handler?.onResult(null, response.e)
                }
            }

            // 12: the updated group channel, stored in the cache before the handler sees it.
            else -> {
                @Suppress("UNCHECKED_CAST")
                val handler = first as (GroupChannel?, SendbirdException?) -> Unit
                val manager = second as ChannelManager
                when (response) {
                    is Response2.Success -> {
                        val channel = try {
                            upsert(manager, ChannelType.GROUP, response.value) as GroupChannel
                        } catch (e: SendbirdException) {
                            handler(null, e)
                            return
                        }
                        handler(channel, null)
                    }
                    is Response2.Failure -> handler(null, response.e)
                }
            }
        }
    }

    /**
     * Builds or updates the channel and stores it under the manager's lock; the cached instance is
     * returned. Any failure reaches the caller as a SendbirdException.
     */
    private fun upsert(manager: ChannelManager, type: ChannelType, obj: JsonObject): BaseChannel {
        return try {
            manager.lock.withLock {
                manager.channelCacheManager.upsertChannel(manager.createOrUpdateChannel(type, obj, false), true)
            }
        } catch (e: Exception) {
            throw SendbirdException(e)
        }
    }
}
