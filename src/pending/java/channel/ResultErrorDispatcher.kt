/*
 * Reports a failed response to a ResultErrorHandler as a null value plus the Failure's exception;
 * non-Failure responses throw.
 */
package channel

import callback.ResultErrorHandler
import com.google.gson.JsonObject as r_2
import app.json.Response2 as Response

internal class ResultErrorDispatcher(
    private val result: Response<r_2>
) : (ResultErrorHandler) -> Unit {
    override fun invoke(handler: ResultErrorHandler) {
        val ex = (result as Response.Failure).e
        handler.onResult(null, ex)
    }
}
