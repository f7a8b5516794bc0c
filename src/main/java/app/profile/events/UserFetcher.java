/*
 * A suspending loader whose continuation resumes with a User.
 */
package app.profile.events;

import com.lorsatra.domain.user.entity.User;

import kotlin.coroutines.Continuation;

public interface UserFetcher {
    Object invoke(Continuation<? super User> continuation);
}
