/*
 * Ignores context and unit id, and each call returns a continuator that calls the listener at
 * once.
 */
package com.zenvitec.selberen.benefit.presentation.login

import android.content.Context

class DefaultCheckLoginActionFactory : CheckLoginActionFactory {
    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return this
    }

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        return CheckLoginContinuator(onLoggedInListener)
    }
}
