package app.message

import app.json.getOrNull as valueOrNull
import app.main.AppContext
import com.google.gson.JsonObject

/** A change of the thread under one message (MTHD), read from the command's json. */
class ThreadInfoUpdateEvent(context: AppContext, json: JsonObject) {
    val channelUrl: String = json.valueOrNull<String>("channel_url") ?: ""
    val targetMessageId: Long = json.valueOrNull<Long>("parent_message_id") ?: 0L
    val replyCount: Int = json.valueOrNull<JsonObject>("thread_info")?.valueOrNull<Int>("reply_count") ?: 0

    override fun toString(): String =
        "ThreadInfoUpdateEvent(channelUrl='$channelUrl', targetMessageId=$targetMessageId, replyCount=$replyCount)"
}
