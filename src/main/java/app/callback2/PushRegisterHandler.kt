package app.callback2

import app.token.DeviceTokenStatus as PushTarget
import com.sendbird.android.exception.SendbirdException

/** Result of registering a push token. */
fun interface PushRegisterHandler {
    fun onRegistered(status: PushTarget?, e: SendbirdException?)
}
