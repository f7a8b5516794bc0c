/*
 * Carries a map of unread counts keyed by UnreadCountType and, when invoked, passes it to the
 * CountsHandler with no error.
 */
package app.callback

import app.callback2.CountsHandler

internal class CountsResultInvoker(
    private val counts: Map<UnreadCountType, Int>
) : (CountsHandler) -> Unit {
    override fun invoke(listener: CountsHandler) {
        listener.onResult(counts, null)
    }
}
