package com.zenvitec.selberen.benefit.presentation.login

/**
 * Called once the user is signed in and the guarded action may go on.
 */
fun interface OnLoggedInListener {
    fun onLoggedIn()
}
