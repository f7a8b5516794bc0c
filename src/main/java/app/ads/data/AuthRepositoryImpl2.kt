package app.ads.data

import repository.RewardAdsRepository
import app.remote.ads.AuthService
import app.ticket2.UserCert

/**
 * Implementation of [RewardAdsRepository].
 *
 * Delegates login/logout calls to the remote [AuthService].
 */
class AuthRepositoryImpl2(
    private val remoteDataSource: AuthService
) : RewardAdsRepository {

    /**
     * Both calls return the remote service result unchanged, without any local state.
     */
    override suspend fun login(cert: UserCert): Boolean = remoteDataSource.login(cert)

    override suspend fun logout(): Boolean = remoteDataSource.logout()
}
