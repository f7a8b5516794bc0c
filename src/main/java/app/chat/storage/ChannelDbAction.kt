/*
 * Wraps one channel in a database job whose action type picks the DAO call: 0 updates the channel
 * through ChannelDao and returns it, 1 deletes its failed messages through MessageDao, and any
 * other value returns its chunk count.
 */
package app.chat.storage

import channel.BaseChannel
import dao.BaseDao
import dao.ChannelDao
import dao.MessageDao

internal class ChannelDbAction(
    val channel: BaseChannel,
    private val actionType: Int
) : BaseDataSource.Job<BaseDao, Any?> {
    override fun call(daoObj: BaseDao): Any? {
        // The DAO passed in must match the branch, or the cast throws ClassCastException.
        return when (actionType) {
            0 -> {
                (daoObj as ChannelDao).update(channel)
                channel
            }
            1 -> {
                (daoObj as MessageDao).deleteAllFailedMessages(channel)
            }
            else -> {
                (daoObj as MessageDao).getCountInChunk(channel)
            }
        }
    }
}
