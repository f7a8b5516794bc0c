/*
 * An RxJava Consumer that routes each received value by an integer mode fixed at construction,
 * either invoking the stored function directly or handing the function and value to static
 * handlers.
 */
package playback.tracking

import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.lorsatra.wplay.party.chat.ChatViewModel
import io.reactivex.functions.Consumer as g_2

/**
 * The mode is checked on every accept call and cannot change afterwards.
 */
internal class CallbackConsumer(
    private val callback: Function1<Any?, Any?>,
    private val mode: Int,
) : g_2<Any?> {

    /**
     * Modes 0, 3 and 4 forward the result unchanged; modes 1 and 2 and anything else delegate to
     * fixed handlers.
     */
    override fun accept(result: Any?) {
        // Negative values and any mode above 4 reach the else branch.
        when (mode) {
            0 -> callback.invoke(result)
            1 -> ChatViewModel.acceptMuteError(callback, result)
            2 -> ChatViewModel.acceptUnmuteError(callback, result)
            3 -> callback.invoke(result)
            4 -> callback.invoke(result)
            else -> EventRepositoryImpl.c.d(callback, result)
        }
    }
}
