/*
 * Checks a request's bearer token for expiry before handing the request to XrayTask. addToRequest
 * calls validJwt, which reads the Authorization header. If the header starts with lowercase
 * "bearer", the token's middle segment is decoded and its exp claim is compared with the current
 * time. Any other header, or none at all, passes unchecked. An expired or undecodable token never
 * reaches XrayTask; the caller's callback gets a 401 Failure instead.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import android.content.Context
import android.util.Base64
import com.zenrovel.cashblock.business.data.behavior.basement.Settings
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import org.joda.time.DateTime
import org.json.JSONObject
import java.net.HttpURLConnection

internal object XrayQueue {

    private const val SourceName = "NetworkQueue"

    // Decodes the URL-safe base64 payload part of a JWT into JSON
    private fun jsonPayload(payload: String): JSONObject {
        val decoded = Base64.decode(payload, Base64.URL_SAFE)
        val plainData = String(decoded, Charsets.UTF_8)
        return JSONObject(plainData)
    }

    private fun validJwt(request: XrayRequest): Boolean {
        val authorization = request.requestHeaders?.get("Authorization").orEmpty()
        val isValid = if (authorization.isNotEmpty() && authorization.startsWith("bearer")) {
            try {
                val accessTokenValue =
                    authorization.replace("bearer ", "")
                // Index 1 is the payload segment; a token with no dot throws here, and the catch
                // turns that into false.
                val pointRange = accessTokenValue.split(".")

                val jwtPayload = this.jsonPayload(pointRange[1])

                // exp is in seconds while DateTime millis are in milliseconds, so exp 100 becomes
                // 100000 before the comparison.
                val expireTime = jwtPayload.toLongValue("exp", 0) * 1000
                val currentTime = DateTime.now().millis
                Settings.pixel.info(source = SourceName) {
                    """
                    validJwt { 
                    |   expireTime: $expireTime, 
                    |   currentTime: $currentTime, 
                    |   compare(expireTime > currentTime): ${expireTime > currentTime} 
                    }
                    """.trimIndent()
                }
                (expireTime > currentTime)
            } catch (exception: Exception) {
                Settings.pixel.error(source = SourceName) {
                    "validJwt { exception: $exception }"
                }
                false
            }
        } else {
            Settings.pixel.info(source = SourceName) { "validJwt basic pass" }
            true
        }
        return isValid
    }

    fun addToRequest(
        context: Context,
        request: XrayRequest,
        response: (XrayResponse) -> Unit
    ) {
        if (this.validJwt(request)) {
            XrayTask(request, response).execute()
        } else {
            // The callback runs directly on the calling thread here, without going through
            // XrayTask.
            response(XrayResponse.Failure(code = HttpURLConnection.HTTP_UNAUTHORIZED, reason = "access token expired"))
        }
    }

    fun cancelToRequestAllQueue(context: Context) {

    }

    fun cancelToRequestQueue(context: Context, tag: String) {

    }
}
