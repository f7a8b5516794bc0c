/*
 * Keeps a JSON response and reads its exception only once a handler is supplied.
 */
package channel

import app.callback2.CompletionHandler3
import com.google.gson.JsonObject
import app.json.Response2 as Response

/**
 * [CompletionHandler3]로 실패 결과의 오류를 전달하는 람다
 */
internal class ValueResultDispatcher(
    private val result: Response<JsonObject>
) : (CompletionHandler3) -> Unit {
    override fun invoke(handler: CompletionHandler3) {
        // A non-Failure response throws ClassCastException here.
        val error = (result as Response.Failure).e
        handler.onResult(error)
    }
}
