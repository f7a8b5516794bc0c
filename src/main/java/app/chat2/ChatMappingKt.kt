/*
 * Maps chat SDK objects into the app's chat and party models. Each incoming user message is
 * converted by its custom type: plain messages become ChatMessage, mute and unmute notices become
 * ChatMessage3 with their JSON data parsed through a shared lazily created Gson, and other types
 * map to null. Members become party host or participant items, and senders become ChatSendUser.
 */
package app.chat2

import app.channel.member.Sender
import app.channel.member.User2
import app.chat.ChatMessage2 as BaseChatMessage
import app.chat.ChatMessage3
import app.chat.ChatMessage
import app.chat.ChatMessage2
import app.chat.ChatMessageType
import app.chat.ChatMessageType.MESSAGE
import app.chat.ChatMessageType.MUTE
import app.chat.ChatMessageType.UNMUTE
import app.chat.ChatSendUser
import app.party3.UserData
import app.message.UserMessage
import app.user.UserDataResponse
import channel.MemberRole
import com.lorsatra.domain.party.entity.chat.users.PartyHostItem
import com.lorsatra.domain.party.entity.chat.users.PartyParticipantItem
import com.google.gson.Gson

/**
 * A missing "chatable" key counts as chatable; a present value is true only if it reads "true"
 * ignoring case, so "yes" or "1" gives false.
 */
fun User2.isChatable(): Boolean = metaData["chatable"]?.toBoolean() ?: true

/**
 * Any custom type other than MESSAGE, MUTE or UNMUTE returns null.
 */
fun UserMessage.toMessage(): BaseChatMessage<*>? = when (val type = ChatMessageType.findType(customType)) {
    MESSAGE -> {
        ChatMessage(
            message = message,
            customType = MESSAGE,
            timeStamp = createdAt,
            messageId = messageId,
            sendUser = sender?.toSendUser()
        )
    }

    MUTE, UNMUTE -> {
        val now = createdAt
        val sendUser = sender?.toSendUser()
        // The notice's data string is parsed as JSON, and a null userId or nickname becomes an
        // empty string in UserData.
        gson.fromJson(data, UserDataResponse::class.java).let {
            ChatMessage3(
                customType = type,
                timeStamp = now,
                data = UserData(userId = it.userId ?: "", nickname = it.nickname ?: ""),
                messageId = messageId,

                sendUser = sendUser
            )
        }
    }

    else -> {
        null
    }
}

fun User2.toPartyHostItem(isUnblock: Boolean): PartyHostItem {
    return PartyHostItem(
        name = nickname,
        code = userId,
        isBlock = isUnblock,
    )
}

fun User2.toPartyParticipantItem(isBan: Boolean, isBlock: Boolean): PartyParticipantItem {
    return PartyParticipantItem(
        name = nickname,
        code = userId,
        isBlock = isBlock,
        isHost = isBan
    )
}

fun Sender.toSendUser(): ChatSendUser {
    return ChatSendUser(
        userId = userId,
        nickname = nickname,
        isHost = role == MemberRole.OPERATOR,
    )
}

/**
 * Created on the first mute or unmute mapping and reused afterwards.
 */
private val gson: Gson by lazy { Gson() }
