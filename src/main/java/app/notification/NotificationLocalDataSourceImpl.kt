/*
 * Backs the notification cache with a Room DAO, passing each call straight through except inserts,
 * which run in a transaction.
 */
package app.notification

import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.lorsatra.local.notification.NotificationDataBase

class NotificationLocalDataSourceImpl(
    private val dataBase: NotificationDataBase,
    private val dao: NotificationDao,
) : NotificationCacheDao {

    override suspend fun clearAll() = dao.clearAll()

    override fun getNotification(): PagingSource<Int, NotificationEntity> = dao.pagingSource()

    override suspend fun insertAll(list: List<NotificationEntity>) {
        // Room's withTransaction makes the batch insert commit or roll back as one unit.
        dataBase.withTransaction {
            dao.insert(list)
        }
    }

    override suspend fun read(id: String) = dao.read(id)
}
