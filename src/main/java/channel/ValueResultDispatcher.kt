package channel

import app.callback2.CompletionHandler3 as CompletionHandler
import com.google.gson.JsonObject
import app.json.Response2 as Response

/**
 * [CompletionHandler]로 실패 결과의 오류를 전달하는 람다
 */
internal class ValueResultDispatcher(
    private val result: Response<JsonObject>
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        // Precondition: the result must be a Response.Failure, or this cast throws before the
        // handler runs.
        val error = (result as Response.Failure).e
        handler.onResult(error)
    }
}
