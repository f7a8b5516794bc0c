/*
 * Maps a channel list order to key names for three pieces of sync state: the changelog sync token,
 * the synced channel URLs and the last synced token. Each of the two named orders gets its own set
 * of keys, so their sync progress is kept apart.
 */
package app.channel2

import app.filter.ChannelListOrder

internal fun ChannelListOrder.lastChangelogSyncToken(): String {
    // Any order other than latest-last-message and alphabetical falls to the chronological key, so
    // all such orders share one key.
    return when (this) {
        ChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
        ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
        else -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
    }
}

internal fun ChannelListOrder.toSyncedChannelUrlsKey(): String {
    // Branches mirror lastChangelogSyncToken, so a given order picks the same suffix family for
    // every key.
    return when (this) {
        ChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
        ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
        else -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
    }
}

internal fun ChannelListOrder.lastSyncedToken(): String {
    // These keys use "FROM" where the other two use "BY"; keep the exact strings unchanged or
    // previously stored values are no longer found.
    return when (this) {
        ChannelListOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
        ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
        else -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
    }
}
