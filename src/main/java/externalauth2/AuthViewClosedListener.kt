/*
 * Handles the external-auth closed event. It logs the event, completes the SingleEmitter with
 * true, and then disposes the subscription stored in the view manager's c, if one is set. invoke
 * forwards to onAuthViewClosed, so the object can serve as a (RxBusEventExternalAuthClosed) ->
 * Unit function.
 */
package externalauth2

import com.zenvitec.selberen.benefit.extauth.domain.model.RxBusEventExternalAuthClosed
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.jvm.internal.Lambda
import io.reactivex.SingleEmitter

class AuthViewClosedListener (
    @JvmField val emitter: SingleEmitter<Boolean>,
    @JvmField val viewManager: ExternalAuthViewManager,
) : Lambda<Unit>(1), (RxBusEventExternalAuthClosed) -> Unit {

    fun onAuthViewClosed(e: RxBusEventExternalAuthClosed) {
        BuzzLog.d("ExtAuthViewManager", "AuthView is detected closed")
        // The emitter is completed before the subscription is disposed, so the waiting Single gets
        // its value before this listener is cut off.
        emitter.onSuccess(true)
        viewManager.c?.dispose()
    }

    override fun invoke(p1: RxBusEventExternalAuthClosed) {
        onAuthViewClosed(p1)
    }

}
