package app.remote.notification;

import Uv.C_2;
import Uv.n_2;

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
    Object getList_BWLJW6A(String type, int size, String cursor, Continuation<? super n_2<NotificationResponse.NotificationResult>> continuation);

    Object read(String id, Continuation<? super C_2> continuation);

    Object readWithPressId(String pressId, Continuation<? super C_2> continuation);

    Object unread(Continuation<? super UnreadNoticeResponse> continuation);
}
