package auth.otp;

import com.lorsatra.domain.user.entity.User;

import kotlin.coroutines.Continuation;

public interface UserFetcher {

    /**
     * Suspending call; the result is delivered through the continuation or returned directly.
     */
    Object invoke(Continuation<? super User> continuation);
}
