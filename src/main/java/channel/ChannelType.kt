/*
 * Resolves a string to a channel kind by comparing it against each constant's value in declaration
 * order.
 */
package channel

/**
 * 채널의 종류에 따른 타입
 */
enum class ChannelType(val value: String) {
    OPEN("open"),
    GROUP("group"),
    FEED("feed");

    companion object {
        // 일치하는 타입이 없으면 GROUP
        internal fun from(value: String?): ChannelType {
            for (type in values()) {
                // The match ignores case, so "Feed" gives FEED; a null value matches nothing.
                if (type.value.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return GROUP
        }
    }
}
