/*
 * Declares endpoints to fetch an image upload signature and to PUT an image body to a given
 * location.
 */
package remote.service

import com.lorsatra.remote.model.ImageUploadSignatureResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ImageUploadApi {
    @GET("/api/images/upload/{query}")
    suspend fun getImageSignature(
        @Path("query", encoded = true) query: String,
        @QueryMap params: Map<String, String>
    ): Result<ImageUploadSignatureResponse>

    /**
     * The path template has no leading slash and the value is not escaped, so a relative path
     * resolves against the base URL as passed.
     */
    @PUT("{url}")
    suspend fun uploadImage(
        @Path("url", encoded = true) url: String,
        @QueryMap params: Map<String, String>,
        @Body file: RequestBody,
    ): Result<Unit>
}
