package auth.otp

import com.lorsatra.domain.user.entity.User

interface UserLoader {
    /**
     * Params default to null, so callers may invoke it with no arguments.
     */
    suspend operator fun invoke(params: Map<String, String?>? = null): User
}
