/*
 * Adapts a CompletionHandler3 so the received error is wrapped in one of 25 classes picked by
 * routeType, and that wrapper is handed with the target handler to ThreadUtils.runOnThreadOption.
 * The router itself implements CompletionHandler3, so it can be passed wherever a plain handler is
 * expected. routeType is fixed at construction and decides the wrapper for every later call.
 */
package app.callback

import app.callback2.CompletionHandler3
import app.json.ThreadUtils
import channel.ErrorBroadcaster
import channel.ErrorCallback
import channel.ErrorDelivery
import channel.ErrorNotifier
import channel.ExceptionNotifier
import channel.ErrorReporter
import channel.ErrorSender
import channel.ExceptionDelivery
import com.sendbird.android.exception.SendbirdException

/**
 * handler may be null, as the null-safe call in the fallback branch shows, while the 0 to 24
 * branches pass it to runOnThreadOption as is.
 */
internal class ErrorResultRouter(
    private val handler: CompletionHandler3?,
    private val routeType: Int,
) : CompletionHandler3 {
    override fun onResult(error: SendbirdException?) {
        // Example: routeType 3 wraps the error in ErrorPassthroughNotifier. A routeType of 25 or
        // -1 matches no branch, so the handler, if present, is called directly on the current
        // thread with null instead of the error.
        when (routeType) {
            0 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderAlpha(error))
            1 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderTheta(error))
            2 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderEta(error))
            3 -> ThreadUtils.runOnThreadOption(handler, ErrorPassthroughNotifier(error))
            4 -> ThreadUtils.runOnThreadOption(handler, ConnectErrorNotifier(error))
            5 -> ThreadUtils.runOnThreadOption(handler, FailureNotifierAlt(error))
            6 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderEpsilon(error))
            7 -> ThreadUtils.runOnThreadOption(handler, FailureNotifier(error))
            8 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderGamma(error))
            9 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderKappa(error))
            10 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderMu(error))
            11 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderDelta(error))
            12 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderLambda(error))
            13 -> ThreadUtils.runOnThreadOption(handler, ErrorRelayNotifier(error))
            14 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderIota(error))
            15 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderBeta(error))
            16 -> ThreadUtils.runOnThreadOption(handler, ErrorForwarderZeta(error))
            17 -> ThreadUtils.runOnThreadOption(handler, ErrorDelivery(error))
            18 -> ThreadUtils.runOnThreadOption(handler, ErrorCallback(error))
            19 -> ThreadUtils.runOnThreadOption(handler, ExceptionDelivery(error))
            20 -> ThreadUtils.runOnThreadOption(handler, ErrorReporter(error))
            21 -> ThreadUtils.runOnThreadOption(handler, ErrorNotifier(error))
            22 -> ThreadUtils.runOnThreadOption(handler, ExceptionNotifier(error))
            23 -> ThreadUtils.runOnThreadOption(handler, ErrorSender(error))
            24 -> ThreadUtils.runOnThreadOption(handler, ErrorBroadcaster(error))
            else -> handler?.onResult(null)
        }
    }
}
