package com.zenvitec.selberen.benefit.presentation.login

import android.content.Context

/**
 * Makes the [CheckLoginAction] that guards an action of a unit.
 */
interface CheckLoginActionFactory {
    fun with(context: Context, unitId: String): CheckLoginActionFactory

    fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction
}
