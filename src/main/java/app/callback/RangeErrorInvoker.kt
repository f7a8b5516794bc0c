/*
 * Forwards a stored flag, start and end values and a SendbirdException, in that order, to a
 * SnoozePeriodHandler when invoked.
 */
package app.callback

import app.callback2.SnoozePeriodHandler
import com.sendbird.android.exception.SendbirdException

internal class RangeErrorInvoker(
    private val flag: Boolean,
    private val start: Long,
    private val end: Long,
    private val exception: SendbirdException
) : (SnoozePeriodHandler) -> Unit {
    override fun invoke(listener: SnoozePeriodHandler) {
        listener.onResult(flag, start, end, exception)
    }
}
