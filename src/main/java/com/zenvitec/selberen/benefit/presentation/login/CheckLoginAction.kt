/*
 * Step run before an action; TAG is the log tag the implementations share.
 */
package com.zenvitec.selberen.benefit.presentation.login

interface CheckLoginAction {
    fun execute()

    companion object {
        const val TAG = "CheckLoginAction"
    }
}
