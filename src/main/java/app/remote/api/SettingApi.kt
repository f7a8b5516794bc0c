/*
 * Retrofit declaration of two suspending setting endpoints, each wrapped in Result. One posts the
 * chosen domains as a single query string, and the other fetches the complete setting.
 */
package app.remote.api

import com.lorsatra.remote.model.setting.SettingDomainsResponse
import com.lorsatra.remote.model.setting.SettingResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface SettingApi {
    @POST("/api/aio_setting/domains")
    suspend fun postAioSettingDomains(@Query("domains") domains: String): Result<SettingDomainsResponse>

    @GET("/api/aio_setting")
    suspend fun getAioSetting(): Result<SettingResponse>
}
