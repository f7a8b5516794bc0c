package app.notice;

import data.Unit;

import kotlin.coroutines.Continuation;

import paging.PagingData;

import flow.Flow;

public interface NoticeRepository {
    Flow<PagingData<NoticeItem>> getNotices();

    /**
     * Suspending calls; unread resolves to an integer count.
     */
    Object read(String id, Continuation<? super Unit> continuation);

    Object readWithPressId(String pressId, Continuation<? super Unit> continuation);

    Object unread(Continuation<? super Integer> continuation);
}
