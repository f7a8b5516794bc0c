/*
 * Turns a JSON response into a Poll result for a CompletionHandler. On success it builds a Poll
 * with the manager's context and reports no error; on failure it reports a null poll with the
 * response's exception. Both kind branches run identical code, so kind does not change the
 * outcome. A response that is neither Success nor Failure calls nothing.
 */
package app.poll

import app.callback2.CompletionHandler
import app.json.Response2
import com.google.gson.JsonObject
import poll2.Poll
import transport.ResultCallback

internal class PollResponseHandler(
    private val manager: PollManager,
    private val handler: CompletionHandler,
    private val kind: Int,
) : ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        when (kind) {
            0 -> if (response is Response2.Success) {
                handler.onResult(Poll.newInstance(manager.context, response.value), null)
            } else if (response is Response2.Failure) {
                handler.onResult(null, response.e)
            }
            else -> if (response is Response2.Success) {
                handler.onResult(Poll.newInstance(manager.context, response.value), null)
            } else if (response is Response2.Failure) {
                handler.onResult(null, response.e)
            }
        }
    }
}
