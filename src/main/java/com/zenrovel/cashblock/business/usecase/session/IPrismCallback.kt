package com.zenrovel.cashblock.business.usecase.session

/**
 * Result of Prism.checkLogin: exactly one of the two is called per check.
 */
interface IPrismCallback {
    fun onSuccess()

    fun onFailure(message: String)
}
