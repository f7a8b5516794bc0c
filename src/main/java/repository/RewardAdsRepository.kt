package repository

import app.ticket2.UserCert

interface RewardAdsRepository {
    suspend fun login(cert: UserCert): Boolean

    suspend fun logout(): Boolean
}
