package auth.otp

import com.lorsatra.domain.user.entity.User

interface UserFetcher {

    /**
     * Suspending call; the result is delivered through the continuation or returned directly.
     */
    suspend operator fun invoke(): User?
}
