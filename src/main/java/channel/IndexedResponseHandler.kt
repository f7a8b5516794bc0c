/*
 * Receives a JSON response and relays it to an optional FragmentCallback as a (value, error) pair:
 * the JsonObject with null on success, or null with the exception on failure. Each delivery goes
 * through ThreadUtils.runOnThreadOption with the nullable handler exactly as given. The index
 * picks a when branch. The failure path of index 1 uses a FailureNotifier object instead of an
 * inline lambda. Every branch, including values outside 0 to 4, yields the same pair for the same
 * response.
 */
package channel

import app.callback2.FragmentCallback
import app.json.Response2
import app.json.ThreadUtils
import com.google.gson.JsonObject
import transport.ResultCallback

internal class IndexedResponseHandler(
    private val handler: FragmentCallback?,
    private val index: Int
) : ResultCallback<Response2<JsonObject>> {
    // index selects which caller's result delivery is used
    override fun onResult(response: Response2<JsonObject>) {
        // Indexes 2, 3, 4 and the else branch repeat the index 0 logic line for line; a response
        // that is neither Success nor Failure triggers no callback in any branch.
        when (index) {
            0 -> {
                if (response is Response2.Success) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(response.value, null)
                    }
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(null, response.e)
                    }
                }
            }
            1 -> {
                if (response is Response2.Success) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(response.value, null)
                    }
                } else if (response is Response2.Failure) {
                    // FailureNotifier casts the response to Failure when invoked, which holds here
                    // because this branch is entered only after the is-check.
                    ThreadUtils.runOnThreadOption(handler, FailureNotifier(response))
                }
            }
            2 -> {
                if (response is Response2.Success) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(response.value, null)
                    }
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(null, response.e)
                    }
                }
            }
            3 -> {
                if (response is Response2.Success) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(response.value, null)
                    }
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(null, response.e)
                    }
                }
            }
            4 -> {
                if (response is Response2.Success) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(response.value, null)
                    }
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(null, response.e)
                    }
                }
            }
            else -> {
                if (response is Response2.Success) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(response.value, null)
                    }
                } else if (response is Response2.Failure) {
                    ThreadUtils.runOnThreadOption(handler) {
                        it.onResult(null, response.e)
                    }
                }
            }
        }
    }
}
