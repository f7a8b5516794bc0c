/*
 * Passes a stored offset and limit to a PageHandler, with a null error, when invoked.
 */
package app.callback

import app.callback2.PageHandler

internal class OffsetLimitInvoker(
    private val offset: Int,
    private val limit: Int
) : (PageHandler) -> Unit {
    override fun invoke(listener: PageHandler) {
        listener.onResult(offset, limit, null)
    }
}
