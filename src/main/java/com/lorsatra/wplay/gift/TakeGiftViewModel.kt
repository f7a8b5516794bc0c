/*
 * Exposes the login check to the take-gift fragment.
 */
package com.lorsatra.wplay.gift

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.callback4.HasUserCodeUseCase

@HiltViewModel
class TakeGiftViewModel @Inject constructor(private val isLoggedInUseCase: HasUserCodeUseCase) : ViewModel() {
    /**
     * Logged in means the injected user-code use case returns true.
     */
    fun isLoggedIn(): Boolean = isLoggedInUseCase()
}
