/*
 * Data access contract over NotificationEntity: suspending clearAll, list insert and per-id read,
 * with pagingSource giving integer-keyed pages for Paging.
 */
package app.notification;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public interface NotificationDao {
    Object clearAll(Continuation<? super Unit> continuation);

    Object insert(List<NotificationEntity> entities, Continuation<? super Unit> continuation);

    PagingSource<Integer, NotificationEntity> pagingSource();

    Object read(String id, Continuation<? super Unit> continuation);
}
