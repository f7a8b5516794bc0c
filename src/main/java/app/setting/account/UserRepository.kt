package app.setting.account

import com.lorsatra.domain.user.entity.User

/**
 * The account-info screen's user operations, in the suspend form its Kotlin implementor and callers use;
 * failures come back as a failed Result.
 */
interface UserRepository {
    suspend fun changeUserInfo(params: Map<String, String>): Result<User?>

    suspend fun getUser(): User?

    suspend fun logout(): Result<Unit>
}
