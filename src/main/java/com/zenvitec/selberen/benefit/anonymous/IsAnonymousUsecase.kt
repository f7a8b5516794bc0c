package com.zenvitec.selberen.benefit.anonymous

/**
 * Tells whether the current user is anonymous, i.e. must log in before the rewards screens open.
 * The host app gives it through [com.zenvitec.selberen.benefit.core.ad.AdConfig].
 */
fun interface IsAnonymousUsecase {
    fun execute(): Boolean
}
