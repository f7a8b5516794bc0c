/*
 * Routes every value an Rx stream delivers by the switchId fixed at construction. Ids 5 and 6 hand
 * target and value to LoginBySnsCoroutine.Handlers, 18 and 19 treat target as an auth component
 * reacting to a Session or an error, and every other id, including unlisted ones, calls target as
 * a one-argument function. The same instance always takes the same branch, so switchId and the
 * target's type must match when the consumer is created.
 */
package app.ads.rx

import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.auth.SessionReadyListener
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.session.domain.model.Session
import app.cell.detail.DispatchLambda
import io.reactivex.functions.Consumer as ResultConsumer
import app.login.LoginBySnsCoroutine

/**
 * Consumer that handles each value according to [switchId], mostly by passing it to the function held in [target].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingConsumer<T>(private val target: Any?, private val switchId: Int) : ResultConsumer<T> {
    /**
     * The casts run only when a value arrives, so a target or value whose type does not fit
     * switchId surfaces here as a ClassCastException, not at construction.
     */
    override fun accept(t: T?) {
        when (switchId) {
            0 -> (target as (Any?) -> Any?).invoke(t)
            1 -> (target as (Any?) -> Any?).invoke(t)
            2 -> (target as (Any?) -> Any?).invoke(t)
            3 -> (target as (Any?) -> Any?).invoke(t)
            4 -> (target as (Any?) -> Any?).invoke(t)
            // Cases 5 and 6 pass the raw value together with target, cast to the type each handler
            // expects.
            5 -> LoginBySnsCoroutine.Handlers.acceptDispatch(target as DispatchLambda, t)
            6 -> LoginBySnsCoroutine.Handlers.acceptLoginFail(target as LoginBySnsCoroutine.Handlers.LoginFailHandler, t)
            7 -> (target as (Any?) -> Any?).invoke(t)
            8 -> (target as (Any?) -> Any?).invoke(t)
            9 -> (target as (Any?) -> Any?).invoke(t)
            10 -> (target as (Any?) -> Any?).invoke(t)
            11 -> (target as (Any?) -> Any?).invoke(t)
            12 -> (target as (Any?) -> Any?).invoke(t)
            13 -> (target as (Any?) -> Any?).invoke(t)
            14 -> (target as (Any?) -> Any?).invoke(t)
            15 -> (target as (Any?) -> Any?).invoke(t)
            16 -> (target as (Any?) -> Any?).invoke(t)
            17 -> (target as (Any?) -> Any?).invoke(t)
            // Case 18: for a Session marked as a new user, calls revokeConsent on the manager's j;
            // any other session is ignored.
            18 -> {
                val session = t as Session
                val manager = target as AuthManager
                if (session.isNewUser) {
                    manager.j.revokeConsent()
                }
            }
            // Case 19: logs the throwable under the AuthManager tag, then forwards it to target as
            // a SessionReadyListener; with a null target it is only logged.
            19 -> {
                val error = t as Throwable
                BuzzLog.e("AuthManager", "", error)
                (target as SessionReadyListener?)?.onFailure(error)
            }
            20 -> (target as (Any?) -> Any?).invoke(t)
            21 -> (target as (Any?) -> Any?).invoke(t)
            22 -> (target as (Any?) -> Any?).invoke(t)
            23 -> (target as (Any?) -> Any?).invoke(t)
            24 -> (target as (Any?) -> Any?).invoke(t)
            25 -> (target as (Any?) -> Any?).invoke(t)
            26 -> (target as (Any?) -> Any?).invoke(t)
            27 -> (target as (Any?) -> Any?).invoke(t)
            28 -> (target as (Any?) -> Any?).invoke(t)
            else -> (target as (Any?) -> Any?).invoke(t)
        }
    }
}
