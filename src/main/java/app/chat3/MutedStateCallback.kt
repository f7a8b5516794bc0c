/*
 * Receives the current user's mute state and forwards only the muted flag to the data source's
 * listener, if one is set. On error it only logs and forwards nothing.
 */
package app.chat3

import app.callback2.MuteCallback
import app.network3.Logger2
import com.sendbird.android.exception.SendbirdException

class MutedStateCallback(private val manager: ChatRemoteDataSourceImpl) : MuteCallback {

    override fun onResult(
        isMuted: Boolean,
        description: String,
        startAt: Long,
        endAt: Long,
        updatedAt: Long,
        e: SendbirdException?
    ) {
        if (e != null) {
            Logger2.e("exception $e")
        } else {
            manager.channelEventListener?.onMyMuted(isMuted)
        }
    }
}
