/*
 * Chooses the step to run before opening the feed: forced external login, a login status check, or
 * direct continuation. As in the other external auth factory, with returns a configured copy that
 * holds a weak context and a unit id. getCheckLoginAction decides again on every call.
 */
package com.zenvitec.selberen.benefit.presentation.login

import android.content.Context
import com.zenvitec.selberen.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.selberen.benefit.extauth.presentation.util.ConfigUtil
import java.lang.ref.WeakReference

class ExternalAuthFeedOpenActionFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase
): CheckLoginActionFactory {

    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        // Branches are tried in order. Anonymous with a unit id gives the login screen; otherwise
        // a set ConfigUtil.config gives the status checker; otherwise the listener simply
        // continues. Example: a signed-in user with config present gets
        // CheckLoginAuthStatusChecker.
        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(
                contextRef,
                unitId!!,
                onLoggedInListener
            )
        } else if (isLoginStatusCheckRequired()) {
            CheckLoginAuthStatusChecker(
                contextRef,
                unitId!!,
                onLoggedInListener
            )
        } else {
            CheckLoginContinuator(onLoggedInListener)
        }
    }

    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return ExternalAuthFeedOpenActionFactory(isAnonymousUsecase).also {
            it.contextRef = WeakReference(context)
            it.unitId = unitId
        }
    }

    fun isLoginRequired(): Boolean = isAnonymousUsecase.execute()

    /**
     * Only checks that a config object exists, not any value inside it.
     */
    fun isLoginStatusCheckRequired(): Boolean =
        ConfigUtil.config != null
}
