package channel

/**
 * 푸시 발신 유무를 어떤 기준으로 결정할 것인가?
 */
internal enum class PushTriggerOption(val value: String) {
    ALL("all"), // 모두 발송
    UNREAD_MESSAGE_COUNT_ONLY("unread_message_count_only"),
    UNREAD_MENTION_COUNT_ONLY("unread_mention_count_only"),
    OFF("off"); // 발송 비활성화

    companion object {
        // 일치하는 옵션이 없으면 ALL
        internal fun from(value: String?): PushTriggerOption {
            for (option in values()) {
                if (option.value.equals(value, ignoreCase = true)) {
                    return option
                }
            }
            return ALL
        }
    }
}
