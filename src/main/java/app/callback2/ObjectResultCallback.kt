package app.callback2

import app.message.JsonObjectResponse
import com.sendbird.android.exception.SendbirdException

/** Result of a call answered with a JSON object: the response, or the error. */
fun interface ObjectResultCallback {
    fun onResult(response: JsonObjectResponse?, error: SendbirdException?)
}
