/*
 * Sets the current user session and, as a suspending call, refreshes the User.
 */
package auth.otp;

import com.lorsatra.domain.user.entity.User;

import kotlin.coroutines.Continuation;

public interface UserSessionUseCase {

    void setUserSession(User user);

    Object refreshUser(Continuation<? super User> continuation);
}
