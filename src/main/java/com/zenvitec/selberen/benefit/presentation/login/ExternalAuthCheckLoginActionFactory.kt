/*
 * Decides between forcing external login and continuing directly, depending on whether the user is
 * anonymous. Callers configure a copy through with, then ask getCheckLoginAction for the step to
 * run.
 */
package com.zenvitec.selberen.benefit.presentation.login

import android.content.Context
import com.zenvitec.selberen.benefit.anonymous.IsAnonymousUsecase
import java.lang.ref.WeakReference

class ExternalAuthCheckLoginActionFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase
): CheckLoginActionFactory {

    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        // Login is forced only for an anonymous user with a unit id set; a factory never passed
        // through with has a null unitId and returns the continuator.
        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(
                contextRef,
                unitId!!,
                onLoggedInListener
            )
        } else {
            CheckLoginContinuator(onLoggedInListener)
        }
    }

    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        // Returns a new instance rather than changing this one, so each caller gets its own
        // context and unit id.
        return ExternalAuthCheckLoginActionFactory(isAnonymousUsecase).apply {
            this.contextRef = WeakReference(context)
            this.unitId = unitId
        }
    }

    fun isLoginRequired(): Boolean = isAnonymousUsecase.execute()
}
