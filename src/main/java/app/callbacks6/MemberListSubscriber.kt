/*
 * Holds a kind code, a target, a number and a flag so that one object can be replayed to analytics
 * listeners as a player event or subscribed as an Rx Single that fetches a participant list. The
 * constructors that take an event time are used with invoke, which picks the listener callback by
 * kind. The constructor that takes a participant source is used with subscribe, which may rebuild
 * the source's cached query and then requests the next page.
 */
package app.callbacks6

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.callback.ListResultDispatcher
import app.chat3.ChatRemoteDataSourceImpl as ParticipantListSource

/**
 * Callback object that serves a player event and a participant list request; [kind]
 * selects the behaviour.
 */
class MemberListSubscriber : ListenerSet.Event<AnalyticsListener>, SingleOnSubscribe<Any> {
    /**
     * The first constructor fixes this at 1 and the third at 3, while the second lets the caller
     * choose any code for invoke.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val number: Int
    @JvmField val flag: Boolean

    constructor(target: AnalyticsListener.EventTime, number: Int, flag: Boolean) {
        kind = 1
        this.target = target
        this.number = number
        this.flag = flag
    }

    constructor(eventTime: AnalyticsListener.EventTime, flag: Boolean, number: Int, kind: Int) {
        this.kind = kind
        target = eventTime
        this.flag = flag
        this.number = number
    }

    constructor(flag: Boolean, target: ParticipantListSource, number: Int) {
        kind = 3
        this.flag = flag
        this.target = target
        this.number = number
    }

    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            0 -> listener.onPlayerStateChanged(target as AnalyticsListener.EventTime, flag, number)
            1 -> listener.onDeviceVolumeChanged(target as AnalyticsListener.EventTime, number, flag)
            else -> listener.onPlayWhenReadyChanged(target as AnalyticsListener.EventTime, flag, number)
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val source = target as ParticipantListSource
        // A new query is created when requested; otherwise the existing one continues.
        if (flag) {
            val channel = source.channel
            // If the source has no channel, the cache becomes null here, so the request below ends
            // in the error branch.
            source.channelCache = channel?.createParticipantListQuery(number)
        }
        val listQuery = source.channelCache
        if (listQuery != null) {
            // The emitter is handed on to the dispatcher, so this method does not call it on this
            // branch.
            listQuery.next(ListResultDispatcher(emitter, 1))
        } else {
            emitter.onError(Throwable("listQuery is null"))
        }
    }
}
