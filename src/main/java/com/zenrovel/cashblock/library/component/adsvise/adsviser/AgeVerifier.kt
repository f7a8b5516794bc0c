package com.zenrovel.cashblock.library.component.adsvise.adsviser

/**
 * Asked before each ad request; an unverified user gets no ad request at all.
 */
fun interface AgeVerifier {
    fun isVerified(): Boolean
}
