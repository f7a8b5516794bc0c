/*
 * Adapts the network layer's ErrorCallback to an Rx CompletableEmitter. Every API error, whatever
 * its endpoint, code or response body, ends the Completable with an Exception that carries only
 * the server message.
 */
package app.di.viewmodel

import app.network2.ErrorCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import io.reactivex.CompletableEmitter

// Shared error callback; `type` tells which call site created it.
class ErrorForwardCallback(val emitter: CompletableEmitter, val type: Int) : ErrorCallback {
    override fun onError(endpoint: ApiEndpoint?, message: String?, code: Int, response: ErrorResponse?) {
        when (type) {
            0 -> emitter.onError(Exception(message))
            else -> emitter.onError(Exception(message))
        }
    }
}
