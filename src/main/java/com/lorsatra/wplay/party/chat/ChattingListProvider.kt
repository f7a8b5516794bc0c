/*
 * Declares the chat list state a party chat screen observes, the set of blocked member ids, and
 * the operations that append notices or remove a user's messages from that list.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.LiveData
import com.lorsatra.wplay.party.interact.PlayControlMessage
import app.party.model.PlayControl

/**
 * 채팅 리스트드를 관리하는 녀석.
 * 채팅 리스트의 직접적인 필드를 관리하고 있다.
 */
interface ChattingListProvider {
    val chatItemList: LiveData<List<ChatItem>>

    /**
     * Read-only here; the implementation backs it with a mutable set that switchBlock changes.
     */
    val blockMemberIdList: Set<String>

    /**
     * 유저가 차단되었는지 여부를 반납해준다.
     */
    fun isBlockUser(userId: String): Boolean = blockMemberIdList.contains(userId)

    /**
     * Toggles the block state of userId; the implementation returns true when the user ends up
     * blocked and false when unblocked.
     */
    fun switchBlock(userId: String, name: String): Boolean

    fun clearUserInputMessage(userId: String)

    fun removeBanUserMessage(banUserId: String)

    fun showChatMessage(message: ChatMessageItem)

    fun showCommentaryJoinMessage(message: ChatItem.CommentaryJoinMessage)

    fun showWelcomeMessage(message: ChatItem.WelcomeMessage)

    fun showFlatMessage(message: FlatMessageItem)

    fun showPlayControlMessage(message: PlayControlMessage)

    fun showChangePlayControl(playControl: PlayControl)

    fun showBannedMessage(banUserName: String)

    fun showFreezeChatSystemMessage()

    fun showUnfreezeChatSystemMessage()

    fun doOnUserMuted(userId: String, name: String)

    fun doOnUserUnmuted(userId: String, name: String)

    fun showStartAt(message: ChatItem.StartTimeMessage)

    fun showPlayerSpeedFixMessage(message: ChatItem.PlayerSpeedFixMessage)
}
