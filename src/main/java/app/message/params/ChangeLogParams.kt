package app.message.params

import app.filter.ChannelSyncQuery

/**
 * What a group channel change-log request asks for: only channels of [customTypes] (all when
 * null or empty), and whether empty, frozen and chat-notification channels are included.
 */
data class ChangeLogParams @JvmOverloads constructor(
    var customTypes: List<String>? = null,
    var includeEmpty: Boolean = true,
    var includeFrozen: Boolean = true,
    var includeChatNotification: Boolean = false
) {
    companion object {
        /** The change-log params that follow the same channels as [query]. */
        @JvmStatic
        fun from(query: ChannelSyncQuery): ChangeLogParams = ChangeLogParams(
            customTypes = query.customTypesFilter?.toList(),
            includeEmpty = query.includeEmpty,
            includeFrozen = query.includeFrozen,
            includeChatNotification = query.includeChatNotification
        )
    }
}
