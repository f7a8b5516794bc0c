package app.user

import app.ticket2.UserCert
import com.lorsatra.domain.user.entity.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    val userCode: String?

    val user: User?

    val userName: String?

    val userProfileImage: String?

    val region: String?

    val isAdultProfile: Boolean

    val isKidsProfile: Boolean

    val isOfferwallEnabled: Boolean

    fun hasValidTicket(): Boolean

    fun observeUnratedContentCount(): Flow<Int>

    suspend fun refreshUserInfo(isAfterAdult: Boolean, isFromWebview: Boolean): User

    fun shouldShowTheater(): Boolean

    fun shouldShowWebtoon(): Boolean

    fun clearUser()

    suspend fun getUserCert(): UserCert
}
