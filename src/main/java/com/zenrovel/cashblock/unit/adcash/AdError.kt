/*
 * Turns three kinds of failure input into one error code and message: a predefined error unit, an
 * Adsviser error, or a server status with error and message strings.
 */
package com.zenrovel.cashblock.unit.adcash

import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError

data class AdError(val errorCode: Int, val errorMessage: String) {

    companion object {
        /**
         * The appendix is joined to the unit message with no separator, so the default leaves the
         * message unchanged.
         */
        fun of(adErrorUnit: AdErrorUnit, appendix: String = ""): AdError {
            return AdError(
                adErrorUnit.code,
                "${adErrorUnit.message}$appendix"
            )
        }

        fun of(adsviserError: AdsviserError): AdError {
            // A blocked error discards its own code and message.
            if (adsviserError.isBlocked) {
                return AdError.of(AdErrorUnit.UNKNOWN_SERVER_ERROR)
            } else {
                return AdError(adsviserError.errorCode, adsviserError.errorMessage)
            }
        }

        fun of(status: Int, serverError: String, serverMessage: String): AdError {
            return when {
                // Checked before status, so this error string wins even when status is 2000.
                serverError.equals(
                    "err_cannot_find_mediation",
                    ignoreCase = true
                ) -> AdError.of(
                    AdErrorUnit.INVALID_APID_KEY
                )

                status == 2000 -> AdError.of(AdErrorUnit.DISCONNECTED_SERVER)
                else -> AdError.of(
                    AdErrorUnit.EXCEPTION_SERVER,
                    "{ $serverMessage }"
                )
            }
        }
    }

    override fun toString(): String {
        return "AdError { errorCode: $errorCode, errorMessage: $errorMessage }"
    }

}
