package app.filter

import app.callback.SortOrder

/** Order of a group channel list: [value] is sent to the server, [numValue] is stored locally. */
enum class ChannelListOrder(val value: String, val numValue: Int, val channelSortOrder: SortOrder) {
    CHRONOLOGICAL("chronological", 0, SortOrder.DESC),
    LATEST_LAST_MESSAGE("latest_last_message", 1, SortOrder.DESC),
    CHANNEL_NAME_ALPHABETICAL("channel_name_alphabetical", 2, SortOrder.ASC),
    METADATA_VALUE_ALPHABETICAL("metadata_value_alphabetical", 3, SortOrder.ASC);

    companion object {
        @JvmStatic
        fun from(numValue: Int): ChannelListOrder? = entries.firstOrNull { it.numValue == numValue }
    }
}
