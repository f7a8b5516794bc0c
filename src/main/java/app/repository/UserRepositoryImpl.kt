/*
 * Serves the signed-in user's profile facts from the local data source and fetches fresh user data
 * from the remote API. Refreshing maps the remote response, stores it locally, reads it back and
 * then has the session manager store the session, so callers get the locally held copy. The
 * certificate is fetched remotely on each call and not kept locally.
 */
package app.repository

import app.local.UserSession as UserLocalDataSource
import app.mapper2.toDto
import app.remote.api.UserApi
import app.ticket2.UserCert
import app.user.UserRepository
import com.lorsatra.domain.user.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import session.SessionManager

class UserRepositoryImpl(
    private val remoteDataSource: UserApi,
    private val localDataSource: UserLocalDataSource,
    private val sessionManager: SessionManager,
): UserRepository {

    override val userCode: String? get() = localDataSource.userCode

    override val user: User? get() = localDataSource.user

    override val userName: String? get() = localDataSource.user?.name

    override val userProfileImage: String? get() = localDataSource.profileImage

    override val region: String? get() = localDataSource.region

    override val isAdultProfile: Boolean get() = localDataSource.isAdult

    override val isKidsProfile: Boolean get() = localDataSource.isKidsProfile

    /**
     * True only when the user, its features and the flag all exist and the flag is true; any null
     * along the chain gives false.
     */
    override val isOfferwallEnabled: Boolean get() = localDataSource.user?.features?.isOfferwallEnabled == true

    override fun hasValidTicket(): Boolean = localDataSource.hasValidTicket()

    override fun observeUnratedContentCount(): Flow<Int> {
        // Emits a new count each time the local source emits a user.
        return localDataSource.observeUser()
            .map { user ->
                user.unratedContentsCount
            }
    }

    override suspend fun refreshUserInfo(isAfterAdult: Boolean, isFromWebview: Boolean): User {
        // The two flags are passed to the remote call unchanged.
        val user = remoteDataSource.getUser(isAfterAdult, isFromWebview).toDto()
        localDataSource.setUser(user)
        // Reads back the stored user rather than returning the mapped one; requireNotNull throws
        // if the local source still has no user after setUser. The session is stored only once a
        // non-null user has been read.
        return requireNotNull(localDataSource.user).also {
            sessionManager.storeWatchaSessionInLocalStorage()
        }
    }

    override fun shouldShowTheater(): Boolean {
        return localDataSource.isContainTheaterDomain()
    }

    override fun shouldShowWebtoon(): Boolean {
        return localDataSource.isContainWebtoonDomain()
    }

    override fun clearUser() {
        localDataSource.clearUser()
    }

    override suspend fun getUserCert(): UserCert {
        return remoteDataSource.getRecentCert().toDto()
    }

}
