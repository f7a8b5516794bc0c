/*
 * Handles a successful response whose message could not be parsed, turning it into a
 * malformed-data error.
 */
package app.message

import app.callback2.CompletionHandler2
import app.json.Response2
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonObject
import logging2.Logger2

internal class ParseErrorCallback(private val result: Response2<JsonObject>) : (CompletionHandler2) -> Unit{
    override fun invoke(it: CompletionHandler2) {
        // The result must be a Response2.Success, or the cast throws. The raw response value goes
        // into the error text.
        val e = SendbirdMalformedDataException(
            "Failed to parse message in getMessage(). response=${(result as Response2.Success<JsonObject>).value}"
        )
        // The error is logged as a warning before the handler receives it with a null message.
        Logger2.w(e.message)
        it.onResult(null, e)
    }
}
