/*
 * Runs one channel-scoped MessageDao call, with the dao passed as the job argument: OP_DELETE
 * deletes messages by id, and any other op stores polls onto messages. The cast is unchecked, so
 * callers must pass a list whose elements match the op.
 */
package app.chat.storage

import dao.MessageDao
import poll2.Poll

internal class ChannelIdsDaoOp(
        private val channelUrl: String,
        // Message ids for OP_DELETE, polls for any other op.
        private val messageIds: MutableList<*>,
        private val op: Int)
    : BaseDataSource.Job<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(o: Any?): Any? {
        val channelDao: MessageDao = o as MessageDao

        when (op) {
            OP_DELETE -> {
                return channelDao.deleteAllByIds(channelUrl, messageIds as List<Long>)
            }
            else -> {
                channelDao.updatePollToMessages(channelUrl, messageIds as List<Poll>)
            }
        }
        // Poll updates return Unit, not a dao result.
        return Unit
    }

    companion object {
        const val OP_DELETE = 0
        const val OP_UPDATE_POLLS = 1
    }

}
