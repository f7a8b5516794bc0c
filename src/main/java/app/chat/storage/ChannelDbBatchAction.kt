/*
 * Runs one batch channel DAO call chosen by action type: 0 deletes the channels whose URLs are in
 * items, and any other value upserts items as channels.
 */
package app.chat.storage

import channel.BaseChannel
import dao.BaseDao
import dao.ChannelDao

internal class ChannelDbBatchAction(
    val actionType: Int,
    private val items: List<Any>
) : BaseDataSource.Job<BaseDao, Any?> {
    /**
     * items must hold Strings for type 0 and BaseChannel otherwise; the unchecked cast catches no
     * mismatch here, so a wrong element fails only where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(daoObj: BaseDao): Any? {
        return when (actionType) {
            0 -> {
                (daoObj as ChannelDao).deleteAll(items as List<String>)
            }
            else -> {
                (daoObj as ChannelDao).upsertAll(items as List<BaseChannel>)
            }
        }
    }
}
