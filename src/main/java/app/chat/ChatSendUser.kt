package app.chat

/**
 * 채팅 발송자의 정보
 * @property userId 사용자의 고유한 ID
 * @property nickname 사용자의 별명
 * @property isHost 호스트 권한 여부
 */
data class ChatSendUser(
    val userId: String,
    val nickname: String,
    val isHost: Boolean,
    val blockState: BlockState = BlockState(false, false)
) {
    /**
     * blockState prints as an identity string, because BlockState is not a data class.
     */
    override fun toString(): String {
        return "SendUser(userId=$userId, nickname=$nickname, isHost=$isHost, blockState=$blockState)"
    }
}
