package app.callback2

import app.message.JsonPayloadResponse
import com.sendbird.android.exception.SendbirdException

/** Result of a call answered with a JSON payload: the response, or the error. */
fun interface PayloadResultCallback {
    fun onResult(response: JsonPayloadResponse?, error: SendbirdException?)
}
