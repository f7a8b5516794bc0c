/*
 * Wraps an error code and message as an exception, and converts both ways to and from the ad-cash
 * library's error type by copying only the code and message.
 */
package com.zenvitec.buzzbanner

open class AdError(val errorCode: Int = 0, val errorMessage: String) :
    Exception(errorMessage) {

    /** An error with only a message (the banner view's setup failures). */
    constructor(message: String) : this(errorMessage = message)

    fun isNoAdError(): Boolean {
        // Matches the substring anywhere in the message, with case counted.
        return errorMessage.contains("no-ad")
    }

    companion object {
        fun map(error: com.zenrovel.cashblock.unit.adcash.AdError): AdError {
            return AdError(error.errorCode, error.errorMessage)
        }

        fun map(error: AdError): com.zenrovel.cashblock.unit.adcash.AdError {
            return com.zenrovel.cashblock.unit.adcash.AdError(error.errorCode, error.errorMessage)
        }
    }
}
