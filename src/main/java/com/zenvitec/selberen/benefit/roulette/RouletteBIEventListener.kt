/*
 * Declares a deprecated callback that receives a nullable tracking message.
 */
package com.zenvitec.selberen.benefit.roulette

@Deprecated(message = "RouletteBIEventListener가 더 이상 사용되지 않습니다.")
interface RouletteBIEventListener {
    fun trackEvent(message: String?)
}
