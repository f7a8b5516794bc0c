package app.callback

import app.callback2.AddFriendsHandler
import app.json.ThreadUtils
import app.network3.Logger2
import com.sendbird.android.exception.SendbirdException
import io.reactivex.SingleEmitter

// kind 0 은 handler 로 결과를 넘기고, 그 외에는 emitter 로 목록을 내보낸다
internal class ListResultDispatcher(
    private val target: Any,
    private val kind: Int
) : AddFriendsHandler {

    /**
     * The kind chosen at construction decides how target is cast, so target must match it.
     */
    override fun onResult(result: List<*>?, exception: SendbirdException?) {
        when (kind) {
            0 -> ThreadUtils.runOnThreadOption(
                target as AddFriendsHandler,
                ItemsResultNotifier(result, exception)
            )

            else -> {
                // For any kind other than 0, target must be a SingleEmitter of lists or this cast
                // throws.
                val emitter = target as SingleEmitter<List<*>>

                when {
                    // An exception is logged and passed to the emitter; if both values
                    // are null, nothing is emitted.
                    exception != null -> {
                        Logger2.d("$exception")
                        emitter.onError(exception)
                    }
                    result != null -> emitter.onSuccess(result)
                }
            }
        }
    }
}
