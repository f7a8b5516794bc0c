/*
 * Maps channels and messages to SQLite rows and back, and builds ORDER BY clauses for channel
 * lists. toContentValues and Cursor.toEntity both choose their branch from the reified type.
 * Writing stores the whole object in the serialized_data column and copies selected fields into
 * plain columns used for filtering and sorting. Reading rebuilds the object from that blob alone,
 * except that a channel's synced message range comes back from its own columns. Both sides and
 * getOrderBy use the same column names, so renaming a column means changing every place that uses
 * it.
 */
package app.chat.storage

import api.MessageChunk
import app.filter.ChannelListOrder
import app.message.AdminMessage
import app.message.BaseMessage
import app.message.FileMessage
import app.message.UserMessage
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.MessageTypeFilter
import channel.eitherGroupOrFeed
import android.content.ContentValues
import android.database.Cursor
import java.util.concurrent.TimeUnit

const val DATABASE_VERSION = 4005
const val DATABASE_NAME = "sendbird_master.db"
/**
 * Three days in milliseconds, which is 259,200,000.
 */
val TIME_TO_KEEP_AUTO_RESEND = TimeUnit.DAYS.toMillis(3)

/**
 * Builds a clause from a column name and the sort order's enum name. An order that is not listed
 * falls back to sorting by last_message_ts.
 */
fun getOrderBy(order: ChannelListOrder): String {
  val sort = order.channelSortOrder
  return when (order) {
    ChannelListOrder.LATEST_LAST_MESSAGE -> "last_message_ts ${sort.name}"
    ChannelListOrder.CHRONOLOGICAL -> "created_at ${sort.name}"
    ChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "channel_name ${sort.name}"
    else -> "last_message_ts ${sort.name}"
  }
}

/**
 * The branch depends only on the reified type argument, not the runtime class. A call with any
 * other T returns an empty ContentValues.
 */
internal inline fun <reified T> toContentValues(entity: T): ContentValues {
  val contentValues = ContentValues()
  when (T::class) {
    GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
      entity as BaseChannel
      entity.eitherGroupOrFeed { group ->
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
        // A channel with no last message sorts by its creation time. For example, a channel
        // created at 1000 with no messages gets last_message_ts 1000.
        contentValues.put("last_message_ts", group.lastMessage?.createdAt ?: group.createdAt)
        // 0 means no stored range, and toEntity restores the range only when oldest is above 0.
        contentValues.put("synced_range_oldest", group.messageChunk?.oldestTs ?: 0L)
        contentValues.put("synced_range_latest", group.messageChunk?.latestTs ?: 0L)
        contentValues.put("synced_range_prev_done", if (group.messageChunk?.prevSyncDone == true) 1 else 0)
      }

      // toEntity rebuilds the channel from this blob; the columns above are copies kept for
      // queries.
      contentValues.put("serialized_data", entity.serialize())
      contentValues.put("channel_type", entity.channelType.value)
    }
    FileMessage::class, UserMessage::class, AdminMessage::class, BaseMessage::class -> {
      entity as BaseMessage
      contentValues.put("channel_url", entity.channelUrl)
      contentValues.put("channel_type", entity.channelType.value)
      contentValues.put("message_id", entity.messageId)
      contentValues.put("request_id", entity.requestId)
      contentValues.put("created_at", entity.createdAt)
      contentValues.put("updated_at", entity.updatedAt)
      contentValues.put("sending_status", entity.sendingStatus.value)
      contentValues.put("custom_type", entity.customType)
      // A message with no sender is stored with an empty sender id instead of null.
      contentValues.put("sender_user_id", entity.sender?.userId ?: "")
      contentValues.put("message_type", when(entity) {
        is UserMessage -> MessageTypeFilter.USER.value
        is FileMessage -> MessageTypeFilter.FILE.value
        is AdminMessage -> MessageTypeFilter.ADMIN.value
        else -> ""
      })
      contentValues.put("parent_message_id", entity.parentMessageId)
      contentValues.put("is_reply_to_channel", entity.isReplyToChannel)

      // Only user messages can carry a poll. Every other type, and any user message without a
      // poll, stores 0.
      if (entity is UserMessage) {
        contentValues.put("poll_id", entity.poll?.id ?: 0L)
      } else {
        contentValues.put("poll_id", 0)
      }

      contentValues.put("serialized_data", entity.serialize())
      contentValues.put("auto_resend_registered", entity.isAutoResendRegistered)
    }
  }
  return contentValues
}

internal inline fun <reified T> Cursor.toEntity(): T? {
  // This throws if the cursor has no serialized_data column. Every supported type is rebuilt from
  // this blob.
  val data = getBlob(getColumnIndexOrThrow("serialized_data"))
  return when (T::class) {
    GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
      // A blob that cannot be built into a channel yields null.
      val channel = BaseChannel.buildFromSerializedData(data) ?: return null
      val oldest = getLong(getColumnIndexOrThrow("synced_range_oldest"))
      // Restore the synced message range that was stored next to the channel.
      if (oldest > 0) {
        val latest = getLong(getColumnIndexOrThrow("synced_range_latest"))
        val prevDone = getInt(getColumnIndexOrThrow("synced_range_prev_done")) == 1
        channel.eitherGroupOrFeed {
          it.updateMessageChunk(MessageChunk(oldest, latest, prevDone))
        }
      }
      // Returns null when the rebuilt channel is not a T, for example a feed channel read with T =
      // GroupChannel.
      channel as? T
    }
    FileMessage::class, UserMessage::class, AdminMessage::class, BaseMessage::class -> {
      // A message that fails to build, or is not a T, yields null.
      BaseMessage.buildFromSerializedData(data) as? T
    }

    else -> null
  }
}
