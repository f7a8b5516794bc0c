/*
 * Fetches the unread notice state once, as a single value through an RxJava Single.
 */
package app.remote.api;

import com.lorsatra.wplay.core.dto.NoticeUnread;

import io.reactivex.Single;

public interface NoticeApi {

    Single<NoticeUnread> getUnreadNotice();
}
