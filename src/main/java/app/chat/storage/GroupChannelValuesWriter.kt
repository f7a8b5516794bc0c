package app.chat.storage

import android.content.ContentValues
import channel.GroupChannel

/**
 * Writes the indexed columns of a group channel row; serialized_data and channel_type are put by
 * the caller.
 */
internal class GroupChannelValuesWriter(
    private val contentValues: ContentValues,
) : (GroupChannel) -> Unit {
    override fun invoke(group: GroupChannel) {
        contentValues.put("channel_url", group.url)
        contentValues.put("created_at", group.createdAt)
        contentValues.put("has_last_message", if (group.lastMessage != null) 1 else 0)
        contentValues.put("is_frozen", if (group.isFrozen()) 1 else 0)
        contentValues.put("is_super", if (group.isSuper) 1 else 0)
        contentValues.put("is_broadcast", if (group.isBroadcast) 1 else 0)
        contentValues.put("is_exclusive", if (group.isExclusive) 1 else 0)
        contentValues.put("is_public", if (group.isPublic) 1 else 0)
        contentValues.put("custom_type", group.customType)
        contentValues.put("member_count", group.memberCount)
        contentValues.put("member_state", group.myMemberState.value)
        contentValues.put("channel_name", group.name)
        // A channel with no last message sorts by its creation time.
        contentValues.put("last_message_ts", group.lastMessage?.createdAt ?: group.createdAt)
        // Zero means no synced range; a range is restored only when oldest is above zero.
        contentValues.put("synced_range_oldest", group.messageChunk?.oldestTs ?: 0L)
        contentValues.put("synced_range_latest", group.messageChunk?.latestTs ?: 0L)
        contentValues.put("synced_range_prev_done", if (group.messageChunk?.prevSyncDone == true) 1 else 0)
    }
}

/** Puts the indexed columns of [group] into these values, as [GroupChannelValuesWriter] does. */
internal fun ContentValues.updateChannelDataForContentValue(group: GroupChannel) {
    GroupChannelValuesWriter(this).invoke(group)
}
