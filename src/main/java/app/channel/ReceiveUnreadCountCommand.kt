package app.channel

import request.CommandType

/**
 * A received command that carries the current user's total unread message counts; the user
 * manager applies its [json] to the unread message count.
 */
internal class ReceiveUnreadCountCommand(commandType: CommandType, payload: String) :
    ReceiveSBCommand(commandType, payload)
