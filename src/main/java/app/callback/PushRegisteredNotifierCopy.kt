/*
 * Calls PushRegisterHandler.onRegistered with the DeviceTokenStatus it was built with and a
 * nullable SendbirdException, exactly as they were captured at construction.
 */
package app.callback

import app.callback2.PushRegisterHandler
import app.token.DeviceTokenStatus as PushTarget
import com.sendbird.android.exception.SendbirdException

internal class PushRegisteredNotifierCopy(
    private val target: PushTarget,
    private val error: SendbirdException?
) : (PushRegisterHandler) -> Unit {
    override fun invoke(handler: PushRegisterHandler) {
        handler.onRegistered(target, error)
    }
}
