/*
 * Notice source that exposes a paged flow of notices, plus suspending calls in continuation form:
 * mark read by id or by press id, and an unread call yielding an Integer.
 */
package app.notice;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

public interface NoticeRepository {
    Flow<PagingData<NoticeItem>> getNotices();

    Object read(String id, Continuation<? super Unit> continuation);

    Object readWithPressId(String pressId, Continuation<? super Unit> continuation);

    Object unread(Continuation<? super Integer> continuation);
}
