/*
 * Declares the notification storage operations: batch insert, clearing all rows, paging, and
 * marking one notification read by id.
 */
package app.notification

import androidx.paging.PagingSource

public interface NotificationDao {
  public suspend fun insert(entities: List<NotificationEntity>)

  public suspend fun clearAll()

  public abstract fun pagingSource(): PagingSource<Int, NotificationEntity>

  public suspend fun read(id: String)
}
