package channel

import api.MessageApi
import app.callback2.ChannelGetHandler
import app.callback2.CompletionHandler3
import app.callback2.NotificationCollectionHandler
import app.channel.ReadCommand
import app.channel.member.Member
import app.channel.member.MemberState
import app.channel2.ChannelManager
import app.collection.NotificationCollection
import app.json.Response2
import app.json.ThreadUtils
import app.main.AppContext
import app.message.BaseMessage
import app.message.params.MessageListParams2
import chat.request.FeedChannelRequest
import chat.request.GetGroupChannelRequest
import chat.request.OpenChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.google.gson.JsonObject
import app.callback.CacheClearCallbacks as SendbirdChat
import java.io.IOException
import kotlin.concurrent.thread
import logging2.Logger2
import request.ChannelRequest

// Members of channel.FeedChannel that nothing in the tree calls and whose read-command result
// handler (TvOtpFragmentComponent, kind 0, with the forceBroadcast flag) is a dispatcher of another
// build that the tree does not have: both markAsRead overloads. Moved here verbatim.

    /**
     * Sends a ReadCommand for this channel's url through the request queue; the result goes to
     * handler through TvOtpFragmentComponent.
     */
    internal fun markAsRead(forceBroadcast: Boolean, handler: CompletionHandler3?) {
        Logger2.d("markAsRead")
        val command: ReadCommand = ReadCommand(url)
        context.requestQueue.send(
            true,
            command,
            TvOtpFragmentComponent(this, handler, forceBroadcast, 0)
        )
    }

    /**
     * Public entry point; always passes false for forceBroadcast.
     */
    fun markAsRead(handler: CompletionHandler3?) {
        markAsRead(false, handler)
    }
