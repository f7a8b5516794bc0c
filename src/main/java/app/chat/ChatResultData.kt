package app.chat

/**
 * Sealed, so a when over these results must list every case or add an else branch.
 */
sealed interface ChatResultData {
    object Empty: ChatResultData
    @JvmInline
    value class ReceiveMessage(val value: ChatMessage2<*>): ChatResultData
    /**
     * Unlike the other user events, a join carries no userId, so it can only be matched by name.
     */
    data class UserJoined(val name: String, val isHost: Boolean, val isChatable: Boolean): ChatResultData
    data class UserLeft(val userId: String, val name: String, val isHost: Boolean): ChatResultData
    data class UserBanned(val userId: String, val name: String) : ChatResultData
    data class UserMuted(val userId: String, val name: String) : ChatResultData
    data class UserUnmuted(val userId: String, val name: String) : ChatResultData
    @JvmInline
    value class MemberCount(val value: Int): ChatResultData
    @JvmInline
    value class Freeze(val value: Boolean): ChatResultData
    /**
     * 나의 히스트 권한. True 는 히스트 권한이 있으며 False는 일반 멤버
     */
    data class MyRole(val isHost: Boolean): ChatResultData
    /**
     * 나의 채팅 금지 여부. True 는 채팅이 금지된 상태
     */
    @JvmInline
    value class MyMuted(val value: Boolean): ChatResultData
    /**
     * The party's chat channel was deleted.
     */
    object ChannelDeleted: ChatResultData
}
