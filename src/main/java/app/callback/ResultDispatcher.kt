/*
 * Receives a Response2<JsonObject> through ResultCallback and turns it into a call on an optional
 * CompletionHandler3, choosing the route by the kind fixed at construction. For kinds 0 and 3 to
 * 22 a success sends a stateless notifier object and a failure sends a notifier built around the
 * failure response, each handed to ThreadUtils.runOnThreadOption together with the handler. Kinds
 * 1 and 2, and any value outside 0 to 22, skip that path and call the handler directly. Several
 * channel classes are imported under different names, so the class named in a branch may not match
 * the name it is declared with.
 */
package app.callback

import app.callback2.CompletionHandler3
import app.json.Response2
import app.json.ThreadUtils
import channel.*
import channel.NullValueCallback as NullErrorResultSender
import channel.ValueFailureForwarder as ErrorResultSender
import channel.NullResultSenderG as NullResultSenderH
import channel.ValueFailureNotifier as EmptyResultDeliveryError
import channel.JsonResultSenderH as ErrorResultDelivery
import channel.NullResultNotifier3 as NullResultDeliveryB
import channel.NullNotifier1 as NullNotifier4
import channel.FailureNotifier1 as FailureNotifier5
import com.google.gson.JsonObject
import transport.ResultCallback

// kind 값에 따라 응답을 handler 에 어떤 방식으로 전달할지 정한다
internal class ResultDispatcher(
    private val handler: CompletionHandler3?,
    private val kind: Int
) : ResultCallback<Response2<JsonObject>> {

    /**
     * Each response is handled once, by the single branch matching kind; both fields are
     * read-only, so one dispatcher keeps no state between repeated responses.
     */
    override fun onResult(response: Response2<JsonObject>) {
        // Any kind below 0 or above 22 falls through to the same direct-call behaviour as kinds 1
        // and 2, so an unexpected kind still reaches the handler but bypasses ThreadUtils.
        when (kind) {
            // Notifiers constructed with the response receive the Failure itself, which is how the
            // error reaches the handler on this path; the success-side objects carry no data.
            0 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, EmptyResultNotifier)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, SuccessResultNotifier(response))
            }

            // These kinds call the handler on the current thread without ThreadUtils; a null
            // handler means the response is dropped, and success is signalled by passing a null
            // error.
            1, 2 -> when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }

            // Kinds 3 to 22 all follow the same pattern with their own pair of notifier types; a
            // new kind here needs both a success object and a failure class that accepts the
            // Failure.
            3 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultHandler2)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, GroupJsonResponseDelivery(response))
            }

            4 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullValueDispatcher)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, ValueResultCallbackInvoker(response))
            }

            // NullErrorResultSender and ErrorResultSender are import aliases for
            // channel.NullValueCallback and channel.ValueFailureForwarder.
            5 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullErrorResultSender)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, ErrorResultSender(response))
            }

            6 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultSenderE)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, JsonResultSenderF(response))
            }

            7 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultSenderF)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, JsonResultSenderG(response))
            }

            8 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultSenderC)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, JsonResultSenderD(response))
            }

            // NullResultSenderH is the import alias for channel.NullResultSenderG, so kind 9 uses
            // that class.
            9 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultSenderH)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, JsonResultSenderA(response))
            }

            10 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultSenderB)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, JsonResultSenderC(response))
            }

            11 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultDispatcher)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, ValueResultDispatcher(response))
            }

            // EmptyResultDeliveryError is channel.ValueFailureNotifier under an import alias.
            12 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, EmptyResultDelivery)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, EmptyResultDeliveryError(response))
            }

            // ErrorResultDelivery here resolves to channel.JsonResultSenderH.
            13 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultDelivery)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, ErrorResultDelivery(response))
            }

            14 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultCallback)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, ErrorResultCallback(response))
            }

            15 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultSenderA)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, JsonResultSenderB(response))
            }

            16 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultReporter)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, ErrorResultHandler(response))
            }

            17 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultSenderD)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, JsonResultSenderE(response))
            }

            // NullResultDeliveryB is channel.NullResultNotifier3 imported under another name.
            18 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullResultDeliveryB)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, ErrorResultDeliveryB(response))
            }

            19 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullNotifier)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, FailureNotifier2(response))
            }

            20 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullNotifier2)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, FailureNotifier4(response))
            }

            // NullNotifier4 and FailureNotifier5 are aliases for channel.NullNotifier1 and
            // channel.FailureNotifier1.
            21 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullNotifier4)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, FailureNotifier5(response))
            }

            22 -> when (response) {
                is Response2.Success -> ThreadUtils.runOnThreadOption(handler, NullNotifier3)
                is Response2.Failure -> ThreadUtils.runOnThreadOption(handler, FailureNotifier3(response))
            }

            else -> when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }
    }
}
