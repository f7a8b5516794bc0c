/*
 * Feeds the notification cache from the remote repository for a paged list, keeping the page
 * cursor in nextKey between calls. A refresh resets the cursor and fetches the first page, an
 * append continues from the stored cursor, and a prepend never loads. Each fetched page is
 * converted, with unparseable items dropped, and then inserted. Any thrown failure is logged and
 * returned as MediatorResult.Error.
 */
package data.notification

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import app.network3.Logger2
import app.notification.NotificationCacheDao
import app.notification.NotificationEntity
import app.remote.notification.NotificationRepository
import notification.model.NotificationItemResponse

@OptIn(ExperimentalPagingApi::class)
class NotificationRemoteMediator(
    private val localDataSource: NotificationCacheDao,
    private val remoteDataSource: NotificationRepository,
) : RemoteMediator<Int, NotificationEntity>() {

    /**
     * Holds the cursor from the last response. It is null after a refresh starts or when the
     * server gave no next page, and a null cursor ends appending.
     */
    private var nextKey: String? = null

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationEntity>,
    ): MediatorResult {
        try {
            when (loadType) {
                LoadType.REFRESH -> {
                    // The cache is cleared only after the fetch succeeds.
                    nextKey = null
                }
                LoadType.APPEND -> {
                    if (nextKey == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            }

            val pagingData = remoteDataSource.getList(
                nextKey ?: INIT_KEY,
                state.config.pageSize,
                "all"
            ).getOrThrow()
            nextKey = pagingData.next?.page

            // Because the cache is cleared here, a failed refresh leaves the old rows cached.
            if (loadType == LoadType.REFRESH) {
                localDataSource.clearAll()
            }
            updateDataBase(pagingData.items)
            // The end is reached when the response carried no next page.
            return MediatorResult.Success(endOfPaginationReached = nextKey == null)
        } catch (e: Throwable) {
            Logger2.d(e.toString())
            return MediatorResult.Error(e)
        }
    }

    private suspend fun updateDataBase(data: List<NotificationItemResponse>) {
        val entities = data.mapNotNull { it.toEntity() }
        localDataSource.insertAll(entities)
    }

    companion object {
        const val INIT_KEY: String = ""
    }
}
