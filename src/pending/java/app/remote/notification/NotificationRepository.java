package app.remote.notification;

import kotlin.Unit;
import kotlin.Result;

import kotlin.coroutines.Continuation;

import notification.model.NotificationResponse;
import notification.model.UnreadNoticeResponse;

/**
 * Suspending notification calls; each returns its result through the continuation or a suspended
 * marker.
 */
public interface NotificationRepository {

    /**
     * The cursor pages through results, and size limits how many items one page holds.
     */
    Object getList_BWLJW6A(String type, int size, String cursor, Continuation<? super Result<NotificationResponse.NotificationResult>> continuation);

    Object read(String id, Continuation<? super Unit> continuation);

    Object readWithPressId(String pressId, Continuation<? super Unit> continuation);

    Object unread(Continuation<? super UnreadNoticeResponse> continuation);
}
