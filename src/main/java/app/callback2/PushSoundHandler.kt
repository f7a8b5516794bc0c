package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of reading the push sound. */
fun interface PushSoundHandler {
    fun onResult(sound: String?, e: SendbirdException?)
}
