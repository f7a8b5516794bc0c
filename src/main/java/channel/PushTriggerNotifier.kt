/*
 * Reads the channel's myPushTriggerOption when invoked, not when built, and reports it with a null
 * error.
 */
package channel

import app.callback2.PushTriggerOptionHandler

internal class PushTriggerNotifier(private val owner: GroupChannel) : (PushTriggerOptionHandler) -> Unit {
    override fun invoke(it: PushTriggerOptionHandler) {
        it.onResult(this.owner.myPushTriggerOption, null)
    }
}
