package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayMethod
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayQueue
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayRequest
import com.zenrovel.cashblock.business.data.behavior.basement.network.XrayResponse
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import java.net.HttpURLConnection

/**
 * One call of the block API: sends the request through XrayQueue, maps a 2xx body into a new
 * instance of [classType] and hands it to [responseCallback]; every other outcome is a [Failure].
 */
class BehaviorExecutor<T : BehaviorFactory>(
    private val context: Context,
    private val appId: String,
    private val tokenType: BlockNetworkTokenType,
    private val behaviorVerifier: BlockDataBehaviorVerifier,
    private val urlPath: String,
    private val urlVersion: String,
    private val method: Method,
    private val params: Map<String, Any?>? = null,
    private val classType: Class<T>,
    private val responseCallback: IResponse<T>,
    private val hostType: BlockNetworkHostType = BlockNetworkHostType.BLOCK,
    private val headers: Map<String, String>? = null
) {

    enum class Method(val code: Int) {
        GET(XrayMethod.GET.code),
        POST(XrayMethod.POST.code),
        PUT(XrayMethod.PUT.code),
        DELETE(XrayMethod.DELETE.code)
    }

    data class Failure(val code: Int, val errorCode: String, val errorMessage: String)

    interface IResponse<T> {
        fun onFailure(failure: Failure)
        fun onSuccess(success: T)
    }

    fun execute() {
        val requestHeaders = HashMap<String, String>()
        headers?.let { requestHeaders.putAll(it) }
        behaviorVerifier.createAccessToken(tokenType).takeIf { it.isNotEmpty() }?.let {
            requestHeaders["Authorization"] = it
        }
        val requestBody = HashMap<String, Any>()
        params?.forEach { (key, value) -> if (value != null) requestBody[key] = value }
        val request = XrayRequest(
            requestTag = appId,
            requestMethod = method.code,
            requestUrl = "${hostUrls[hostType].orEmpty()}/$urlVersion/$urlPath",
            requestHeaders = requestHeaders,
            requestBody = requestBody
        )
        XrayQueue.addToRequest(context, request) { response ->
            when (response) {
                is XrayResponse.Success -> onSuccess(response.body)
                is XrayResponse.Failure -> onFailure(response)
            }
        }
    }

    private fun onSuccess(body: String) {
        val result = runCatching {
            classType.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also { it.mapper(body) }
        }
        result.onSuccess { responseCallback.onSuccess(it) }
        result.onFailure {
            Settings.pixel.error(it, SourceName) { "mapper -> $urlPath" }
            responseCallback.onFailure(Failure(-1, "", it.message.orEmpty()))
        }
    }

    private fun onFailure(response: XrayResponse.Failure) {
        when (response.code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> behaviorVerifier.actionUnauthorized()
            HttpURLConnection.HTTP_FORBIDDEN -> behaviorVerifier.actionForbidden()
        }
        responseCallback.onFailure(
            Failure(
                code = response.code,
                errorCode = response.body?.toStringValue("errorCode").orEmpty(),
                errorMessage = response.body?.toStringValue("message")?.takeIf { it.isNotEmpty() } ?: response.reason.orEmpty()
            )
        )
    }

    companion object {
        private const val SourceName = "BehaviorExecutor"

        /**
         * Base address of each host, without a trailing slash; the host app sets them. No host is
         * known here, so a call without one fails like an unreachable server.
         */
        val hostUrls: MutableMap<BlockNetworkHostType, String> = mutableMapOf()

        fun cancelToAllQueue(context: Context) {
            XrayQueue.cancelToRequestAllQueue(context)
        }

        fun cancelToQueue(context: Context, tag: String) {
            XrayQueue.cancelToRequestQueue(context, tag)
        }
    }
}
