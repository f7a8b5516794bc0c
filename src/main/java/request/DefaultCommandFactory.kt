package request

import app.channel.ChannelEventRequest
import app.channel.DeletedMessageCommand
import app.channel.DeliveryRequest
import app.channel.ErrorCommand
import app.channel.FileCommand
import app.channel.FriendDiscoveredEvent
import app.channel.LoginResponse2
import app.channel.MemberCountUpdateCommand
import app.channel.MessageCommand
import app.channel.PollUpdateEvent
import app.channel.ReactionEvent
import app.channel.ReadStatusEvent
import app.channel.ReceiveSBCommand
import app.channel.ThreadInfoHolder
import app.channel.VoteEvent
import app.main.AppContext
import app.sendbird.event.EventListenerDispatcher
import logging2.Logger2

/**
 * The command factory SendbirdChatMain uses unless another is given: the first four letters name
 * the [CommandType], the rest is the JSON payload, and each type gets the command class that reads it.
 */
internal class DefaultCommandFactory(
    private val context: AppContext,
    private val eventDispatcher: EventListenerDispatcher,
) : CommandFactory {

    override fun parseWebSocketEventCommand(payload: String): ReceiveSBCommand? {
        val commandType = CommandType.from(payload) ?: run {
            Logger2.d("Unknown command: $payload")
            return null
        }
        val body = payload.substring(4).trim()
        return when (commandType) {
            CommandType.LOGI -> LoginResponse2.parse(context, body)
            CommandType.EROR -> ErrorCommand(body)
            CommandType.MESG -> MessageCommand(body)
            CommandType.FILE -> FileCommand(body)
            CommandType.READ -> ReadStatusEvent(context, body)
            CommandType.MRCT -> ReactionEvent(body)
            CommandType.PEDI -> PollUpdateEvent(body)
            CommandType.VOTE -> VoteEvent(body)
            CommandType.DLVR -> DeliveryRequest(body)
            CommandType.MCNT -> MemberCountUpdateCommand(body)
            CommandType.DELM -> DeletedMessageCommand(body)
            CommandType.SYEV -> ChannelEventRequest(context, body)
            CommandType.USEV -> FriendDiscoveredEvent(context, body)
            CommandType.MTHD -> ThreadInfoHolder(context, body)
            else -> ReceiveSBCommand(commandType, body)
        }
    }
}
