/*
 * Holds the party chat list in a LiveData and keeps it in step with a local set of blocked user
 * ids. Every change builds a new list and assigns it, so observers get each append or removal as a
 * fresh value. switchBlock posts a notice and updates the set, and blocking also strips the user's
 * existing messages. Several show methods add an item only if no item of the same type is already
 * listed.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.ChatMessageType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.party.interact.PlayControlMessage
import app.party.model.PlayControl

class ChattingListProviderImpl : ChattingListProvider {

    private val _chatItemList = MutableLiveData<List<ChatItem>>()
    override val chatItemList: LiveData<List<ChatItem>>
        get() = _chatItemList

    override val blockMemberIdList: MutableSet<String> = mutableSetOf()

    /**
     * Appends by copying, with a null list counting as empty; assigning value is
     * LiveData.setValue, which must run on the main thread.
     */
    private fun addChatItem(chatItem: ChatItem) {
        val result = (chatItemList.value ?: emptyList()) + chatItem
        _chatItemList.value = result
    }

    private fun blockUser(userId: String, name: String) {
        addChatItem(
            ChatItem.SystemMessage(
                message = FormatString(R.string.chat_item_system_block, name),
                timeStamp = System.currentTimeMillis(),
            )
        )
        blockMemberIdList.add(userId)
        // Runs after the id is in the set, so the user's earlier messages are filtered out and
        // later ones are dropped by showChatMessage.
        clearUserInputMessage(userId)
    }

    private inline fun <reified T> containsInstance(): Boolean = chatItemList.value?.any { it is T } ?: false

    private fun unblockUser(userId: String, name: String) {
        addChatItem(
            ChatItem.SystemMessage(
                message = FormatString(R.string.chat_item_system_unblock, name),
                timeStamp = System.currentTimeMillis(),
            )
        )
        blockMemberIdList.remove(userId)
    }

    override fun clearUserInputMessage(userId: String) {
        // Keeps every item except ChatItem.Message entries sent by userId; messages with no
        // sendUser stay, and a null list becomes an empty one.
        _chatItemList.value = (_chatItemList.value ?: emptyList()).filter {
            if (it is ChatItem.Message) {
                it.sendUser?.userId != userId
            } else {
                true
            }
        }
    }

    override fun doOnUserMuted(userId: String, name: String) {
        addChatItem(
            ChatItem.SystemMessage(
                FormatString(R.string.chat_item_system_mute, name),
                System.currentTimeMillis(),
            )
        )
    }

    override fun doOnUserUnmuted(userId: String, name: String) {
        addChatItem(
            ChatItem.SystemMessage(
                FormatString(R.string.chat_item_system_unmute, name),
                System.currentTimeMillis(),
            )
        )
    }

    override fun removeBanUserMessage(banUserId: String) {
        // Same filter as clearUserInputMessage, except a null list stays null instead of becoming
        // empty.
        _chatItemList.value = chatItemList.value?.filter {
            (it as? ChatItem.Message)?.sendUser?.userId != banUserId
        }
    }

    override fun showBannedMessage(banUserName: String) {
        addChatItem(
            ChatItem.SystemMessage(
                FormatString(R.string.chat_banned_message, banUserName),
                System.currentTimeMillis()
            )
        )
    }

    override fun showChangePlayControl(playControl: PlayControl) {
        // Only HOST maps to the host text; every other PlayControl value uses the party text.
        val resId = if (playControl == PlayControl.HOST) {
            R.string.message_play_control_host
        } else {
            R.string.message_play_control_party
        }
        val message = ChatMessageItem(FormatString(resId), ChatMessageType.MESSAGE, System.currentTimeMillis())
        addChatItem(ChatItem.SystemMessage.of(message))
    }

    override fun showChatMessage(message: ChatMessageItem) {
        if (message.isUserInputMessage()) {
            // Stamps the sender's current block state onto the item, then adds it only when the
            // sender is not blocked.
            message.sendUser?.blockState?.isBlocked = isBlockUser(message.sendUser?.userId ?: "")
            if (!isBlockUser(message.sendUser?.userId ?: "")) {
                addChatItem(ChatItem.Message.of(message))
            }
        } else {
            // Items that are not user input are shown as system messages and never checked against
            // the block set.
            addChatItem(ChatItem.SystemMessage.of(message))
        }
    }

    override fun showCommentaryJoinMessage(message: ChatItem.CommentaryJoinMessage) {
        // At most one CommentaryJoinMessage is kept: if one exists the new one is dropped, and a
        // null list finds nothing, so the message is added.
        val containsMessage = chatItemList.value?.find { it is ChatItem.CommentaryJoinMessage }
        if (containsMessage != null) return
        addChatItem(message)
    }

    override fun showFlatMessage(message: FlatMessageItem) {
        // The factory can return null, in which case nothing is added.
        val flatMessage = ChatItem.FlatMessage.of(message) ?: return
        addChatItem(flatMessage)
    }

    override fun showFreezeChatSystemMessage() {
        addChatItem(
            ChatItem.SystemMessage(
                message = FormatString(R.string.party_system_message_chat_freeze),
                timeStamp = System.currentTimeMillis(),
            )
        )
    }

    override fun showPlayControlMessage(message: PlayControlMessage) {
        val systemMessage = ChatItem.SystemMessage.of(message) ?: return
        addChatItem(systemMessage)
    }

    override fun showPlayerSpeedFixMessage(message: ChatItem.PlayerSpeedFixMessage) {
        // Same once-only rule as the commentary join message, applied to PlayerSpeedFixMessage.
        val containsMessage = chatItemList.value?.find { it is ChatItem.PlayerSpeedFixMessage }
        if (containsMessage != null) return
        addChatItem(message)
    }

    override fun showStartAt(message: ChatItem.StartTimeMessage) {
        // Only the first StartTimeMessage is kept.
        val containsMessage = chatItemList.value?.find { it is ChatItem.StartTimeMessage }
        if (containsMessage != null) return
        addChatItem(message)
    }

    override fun showUnfreezeChatSystemMessage() {
        addChatItem(
            ChatItem.SystemMessage(
                message = FormatString(R.string.party_system_message_chat_unfreeze),
                timeStamp = System.currentTimeMillis(),
            )
        )
    }

    override fun showWelcomeMessage(message: ChatItem.WelcomeMessage) {
        // Only the first WelcomeMessage is kept; later ones are ignored.
        val containsMessage = chatItemList.value?.find { it is ChatItem.WelcomeMessage }
        if (containsMessage != null) return
        addChatItem(message)
    }

    override fun switchBlock(userId: String, name: String): Boolean {
        // Example: for an id not in the set, the first call blocks and returns true, and a second
        // call unblocks and returns false.
        return if (isBlockUser(userId)) {
            unblockUser(userId, name)
            false
        } else {
            blockUser(userId, name)
            true
        }
    }
}
