package externalauth2

import app.network2.ErrorCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import io.reactivex.FlowableEmitter

// Shared error callback for requests that feed a Flowable; `kind` tells which call site created it.
class CallbackDispatcher(@JvmField val emitter: FlowableEmitter<*>, @JvmField val kind: Int) : ErrorCallback {
    override fun onError(endpoint: ApiEndpoint?, message: String?, code: Int, response: ErrorResponse?) {
        // The server message reaches the stream as an Exception; the code and ErrorResponse do not.
        // tryOnError avoids throwing when the subscriber has already cancelled.
        when (kind) {
            else -> emitter.tryOnError(Exception(message))
        }
    }
}
