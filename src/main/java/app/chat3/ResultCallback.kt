/*
 * Completion handler shared by channel actions. Kinds 0, 1 and 2 turn the outcome into a Single
 * result of true or an error, and 1 and 2 also log the error. Every other kind treats the target
 * as the data source. On success it refreshes that source's listener with the mute state, operator
 * role, frozen flag and participant count.
 */
package app.chat3

import app.callback2.CompletionHandler3
import app.network3.Logger2
import com.sendbird.android.exception.SendbirdException
import io.reactivex.SingleEmitter

// kind 0..2 completes an emitter; any other kind refreshes the data source's channel state
class ResultCallback(private val target: Any, private val kind: Int) : CompletionHandler3 {

    /**
     * target must be a SingleEmitter emitter for kinds 0..2 and a ChatRemoteDataSourceImpl otherwise, or
     * the cast throws.
     */
    override fun onResult(e: SendbirdException?) {
        when (kind) {
            0 -> {
                val emitter = target as SingleEmitter<Any>
                if (e != null) emitter.onError(e) else emitter.onSuccess(true)
            }

            1 -> {
                val emitter = target as SingleEmitter<Any>
                if (e != null) {
                    Logger2.d(e.toString())
                    emitter.onError(e)
                } else {
                    emitter.onSuccess(true)
                }
            }

            2 -> {
                val emitter = target as SingleEmitter<Any>
                if (e != null) {
                    Logger2.d(e.toString())
                    emitter.onError(e)
                } else {
                    emitter.onSuccess(true)
                }
            }

            else -> {
                val source = target as ChatRemoteDataSourceImpl
                if (e != null) {
                    // On error nothing is refreshed, so the listener keeps whatever values it last
                    // received.
                    Logger2.e("exception $e")
                } else {
                    // Mute state arrives later through MutedStateCallback, so it may reach the
                    // listener after the three direct updates below.
                    source.channel?.getMyMutedInfo(MutedStateCallback(source))
                    source.channelEventListener?.myRole(source.isSelfOperator())
                    // With no channel, the == true check reports not frozen, and the count below
                    // falls back to zero.
                    source.channelEventListener?.freezeChanged(source.channel?.isFrozen() == true)
                    source.channelEventListener?.memberCountChanged(source.channel?.participantCount ?: 0)
                }
            }
        }
    }
}
