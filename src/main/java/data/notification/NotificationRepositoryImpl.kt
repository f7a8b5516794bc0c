/*
 * Serves notices as paged data read from the local cache, while a remote mediator fills that cache
 * from the remote source. Read marks and the unread count go to the remote source, and `read` also
 * updates the cache.
 */
package data.notification

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.notice.NoticeItem
import app.notice.NoticeRepository
import app.notification.NotificationCacheDao
import app.notification.NotificationEntity
import app.remote.notification.NotificationRepository as NotificationRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class NotificationRepositoryImpl(
    internal val localDataSource: NotificationCacheDao,
    private val remoteDataSource: NotificationRemoteDataSource,
) : NoticeRepository {

    companion object {}

    @OptIn(ExperimentalPagingApi::class)
    override fun getNotices(): Flow<PagingData<NoticeItem>> {
        // Pages load 12 items at a time with no placeholders, and each cached entity is mapped to
        // a notice item before it is emitted.
        return Pager(
            config = PagingConfig(
                pageSize = 12,
                enablePlaceholders = false
            ),
            remoteMediator = NotificationRemoteMediator(localDataSource, remoteDataSource),
        ) {
            // Pager calls this factory for each new paging source, so it must return a fresh
            // source every time.
            localDataSource.getNotification()
        }.flow.map {
            it.map(NotificationEntity::toDto)
        }
    }

    override suspend fun read(id: String) {
        // The cache is updated before the remote call, so the local read mark stays even if the
        // remote call throws.
        localDataSource.read(id)
        remoteDataSource.read(id)
    }

    override suspend fun readWithPressId(pressId: String) {
        remoteDataSource.readWithPressId(pressId)
    }

    override suspend fun unread(): Int {
        return remoteDataSource.unread().count
    }
}
