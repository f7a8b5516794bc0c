package com.zenvitec.selberen.benefit.presentation.login

import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * 체크가 필요 없는 액션의 경우
 * 그대로 리스너를 실행시킴
 */
class CheckLoginContinuator(private val onLoggedInListener: OnLoggedInListener) :
    CheckLoginAction {

    /**
     * The listener is called right away, on the calling thread.
     */
    override fun execute() {
        BuzzLog.d(CheckLoginAction.TAG, "CheckLoginContinuator is executed")
        onLoggedInListener.onLoggedIn()
    }
}
