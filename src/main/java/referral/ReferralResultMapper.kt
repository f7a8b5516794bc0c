package referral

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import io.reactivex.functions.Function
import retrofit2.HttpException

// Shared mapper: type selects what is done with the wrapped target
internal class ReferralResultMapper(
    private val target: Any,
    private val type: Int,
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        // Types without a branch here fall through to the generic case below.
        return when (type) {
            17 -> {
                // Type 17 expects a Throwable value and an Event target; any other pairing fails
                // the casts with ClassCastException.
                val error = value as Throwable
                val event = target as Event
                // client errors are not worth retrying
                if (error is HttpException && error.code() in 400 until 500) {
                    RemoteEventResponse.DoNotRetry(event)
                } else {
                    RemoteEventResponse.Failure(error)
                }
            }
            // every other type wraps a function applied to the value directly
            else -> (target as (Any) -> Any).invoke(value)
        }
    }
}

/**
 * The unchecked cast is only checked where the result is used, so a wrong target type fails inside
 * the callee.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.cast(): T = this as T
