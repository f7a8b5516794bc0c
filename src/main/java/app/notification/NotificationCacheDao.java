/*
 * Data access contract for notification entities: suspending calls to clear all, insert a list and
 * act on one id through read, plus an integer-keyed paging source.
 */
package app.notification;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public interface NotificationCacheDao {

    Object clearAll(Continuation<? super Unit> continuation);

    PagingSource<Integer, NotificationEntity> getNotification();

    Object insertAll(List<NotificationEntity> notifications, Continuation<? super Unit> continuation);

    Object read(String id, Continuation<? super Unit> continuation);
}
