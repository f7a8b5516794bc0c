/*
 * Captures a change-log result (channel list, id list, flag, message, exception) at construction
 * and replays it unchanged into a ChangeLogsHandler each time it is invoked.
 */
package channel

import app.callback2.ChangeLogsHandler
import com.sendbird.android.exception.SendbirdException
import poll2.Poll

internal class ListResultNotifier(
    private val channels: List<Poll>,
    private val ids: List<Long>,
    private val flag: Boolean,
    private val message: String?,
    private val exception: SendbirdException?
) : (ChangeLogsHandler) -> Unit {
    override fun invoke(it: ChangeLogsHandler) {
        it.onResult(this.channels, this.ids, this.flag, this.message, this.exception)
    }
}
