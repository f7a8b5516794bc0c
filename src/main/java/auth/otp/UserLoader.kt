package auth.otp

import com.lorsatra.domain.user.entity.User

interface UserLoader {
    /**
     * Params default to null, so callers may invoke it with no arguments. The user is null when
     * the server gives no response (the callers read it as not signed in / not adult).
     */
    suspend operator fun invoke(params: Map<String, String?>? = null): User?
}
