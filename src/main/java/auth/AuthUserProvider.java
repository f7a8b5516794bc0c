/*
 * Gives the current user directly and requests email authentication as a suspending call.
 */
package auth;

import com.lorsatra.domain.user.entity.User;

import kotlin.coroutines.Continuation;

public interface AuthUserProvider {
    User prefetchUser();
    /**
     * The Object return follows Kotlin's suspend convention: the Boolean result, or a suspension
     * marker with the result delivered through the continuation later.
     */
    Object authRequestEmail(Continuation<? super Boolean> continuation);
}
