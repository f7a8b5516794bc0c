/*
 * Runs one message-list job against a MessageDao passed as the job argument: OP_DELETE_MESSAGES
 * removes the given failed messages from the channel, and any other op upserts them under the
 * channel's url.
 */
package app.chat.storage

import channel.BaseChannel
import app.message.BaseMessage
import dao.MessageDao

internal class MessageDaoOp(private val channel: BaseChannel, private val messages: List<BaseMessage>, private val op: Int) : BaseDataSource.Job<Any?, Any?> {
    override fun call(o: Any?): Any? {
        val messageDao = o as MessageDao

        when (op) {
            OP_DELETE_MESSAGES -> {
                return messageDao.deleteFailedMessages(channel, messages)
            }
            else -> {
                return messageDao.upsertAll(channel.url, messages)
            }
        }
    }

    companion object {
        const val OP_UPSERT_MESSAGES = 1
        const val OP_DELETE_MESSAGES = 0
    }
}
