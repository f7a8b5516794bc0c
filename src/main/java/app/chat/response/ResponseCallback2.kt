/*
 * Turns a transport result carrying a Response2 of JsonObject into a completion signal for a
 * CompletionHandler3. The transport calls onResult with each response. A success is reported as
 * null and a failure as its error e, so the handler learns only whether the call failed and never
 * sees the JSON body.
 */
package app.chat.response

import app.callback2.CompletionHandler3
import app.json.Response2
import com.google.gson.JsonObject
import transport.ResultCallback

/**
 * Wraps a handler that may be null; when it is null, every response is dropped without any call.
 * The kind value picks a branch of the when in onResult.
 */
internal class ResponseCallback2(
    private val handler: CompletionHandler3?,
    private val kind: Int
) : ResultCallback<Response2<JsonObject>> {

    /**
     * Only Success and Failure lead to a call; any other Response2 subtype falls through both
     * checks and the handler hears nothing.
     */
    override fun onResult(response: Response2<JsonObject>) {
        // Handle response
        when (kind) {
            0 -> {
                if (response is Response2.Success) {
                    // Null here means no error, which is how the handler tells success from
                    // failure.
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    // The failure's error object is handed to the handler unchanged as its
                    // argument.
                    handler?.onResult(response.e)
                }
            }

            1 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            2 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            3 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            4 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            5 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            6 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            7 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            8 -> {
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }

            else -> {
                // Any kind outside 0 to 8, such as 9 or -1, lands here and is reported the same
                // success-or-failure way as the numbered cases.
                if (response is Response2.Success) {
                    handler?.onResult(null)
                } else if (response is Response2.Failure) {
                    handler?.onResult(response.e)
                }
            }
        }
    }
}
