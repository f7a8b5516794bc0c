package app.callback

import app.callback2.IntResultCallback
import app.json.Response2
import com.google.gson.JsonObject as r_2

internal class ZeroCodeErrorInvoker(
    private val response: Response2<r_2>
) : (IntResultCallback) -> Unit {
    /**
     * The response must be a Failure or the cast throws; the error always comes with code 0.
     */
    override fun invoke(listener: IntResultCallback) {
        listener.onResult(0, (response as Response2.Failure).e)
    }
}
