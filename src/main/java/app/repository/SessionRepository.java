/*
 * Starts a session and emits the resulting User once through an RxJava Single.
 */
package app.repository;

import com.lorsatra.domain.user.entity.User;

import io.reactivex.Single;

public interface SessionRepository {
    Single<User> initSession();
}
