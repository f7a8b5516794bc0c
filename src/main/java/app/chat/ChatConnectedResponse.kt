/*
 * Holds a chat connection's nickname, member count, host flag and freeze flag.
 */
package app.chat

data class ChatConnectedResponse(
    val chatNickName: String,
    val memberCount: Int,
    val isHost: Boolean,
    val isFreeze: Boolean
)
