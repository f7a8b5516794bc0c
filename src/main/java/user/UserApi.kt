/*
 * Suspending Retrofit endpoints for the current user and their recent cert. A null "when" leaves
 * that query parameter out.
 */
package user

import com.lorsatra.remote.user.UserResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface UserApi {
    @GET("/api/users/me")
    suspend fun getUser(@Query("when") `when`: String?): UserResponse

    @GET("/api/users/me/recent_cert")
    suspend fun getRecentCert(): RecentCertResponse
}
