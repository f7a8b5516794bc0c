/*
 * Defines the closed set of failures a download can end with, each carrying a fixed English
 * message or one built from its cause. The network-based cases split a NetworkException into a
 * title and optional content: the title prefers errorTitle and falls back to errorMessage, and the
 * content is errorMessage only when a non-empty title exists. Unknown applies the same split to
 * network causes and otherwise uses the cause's message as the title, with no content. The
 * companion holds named integer error codes.
 */
package com.lorsatra.domain.download.exception

import com.lorsatra.domain.share.entity.NetworkException

sealed class DownloadException(message: String?) : Exception(message) {

    data object Offline : DownloadException("Not connected to the internet")

    data object NoSession : DownloadException("There is no session, may be user is not logged in")

    class NoTicket(val isPromotionApplicable: Boolean) : DownloadException("User does not have ticket")

    data object NotAdult : DownloadException("Content is adult content, but user is not adult")

    data object UnknownAdultVerified : DownloadException("Content is adult content, but user is not adult verified")

    data object MigrationFailed : DownloadException("Legacy Download Migration failed")

    /**
     * The exception message is playableMessage itself, so it is null when playableMessage is null.
     */
    class RestrictedRegion(val playableMessage: String?) :
        DownloadException(playableMessage)

    class Unknown(throwable: Throwable) :
        DownloadException(
            "Unknown error occurred. Cause : ${throwable.message}"
        ) {
        val title: String? = if (throwable is NetworkException) {
            throwable.errorTitle.ifEmpty { throwable.errorMessage }
        } else {
            throwable.message
        }

        /**
         * Example: errorTitle "" and errorMessage "Timeout" give title "Timeout" and content null,
         * so the same text is never shown twice.
         */
        val content: String? = if (throwable is NetworkException) {
            throwable.errorMessage.takeIf { throwable.errorTitle.isNotEmpty() }
        } else {
            null
        }
    }

    class InvalidTicket(networkException: NetworkException) :
        NetworkDownloadException(networkException)

    class PingPayloadConflict(networkException: NetworkException) :
        NetworkDownloadException(networkException)

    class ClientLimitReached(networkException: NetworkException) :
        NetworkDownloadException(networkException) {
        /**
         * The cause's commonError is kept so callers can read it beside title and content.
         */
        val commonError = networkException.commonError
    }

    data object StorageLow : DownloadException("Storage is low")

    class DownloadableDeviceLimitReached(networkException: NetworkException) :
        NetworkDownloadException(networkException)

    sealed class NetworkDownloadException(networkException: NetworkException) :
        DownloadException("Network error occurred. Cause : $networkException") {

        val title: String = networkException.errorTitle.takeIf { it.isNotEmpty() }
            ?: networkException.errorMessage

        val content: String? = networkException
            .errorMessage
            .takeIf { networkException.errorTitle.isNotEmpty() }
    }

    companion object {
        const val ERROR_CODE_TICKET_NOT_DOWNLOADABLE = 2031
        const val ERROR_CODE_DEVICE_LIMIT_ACTION = 3022
        const val ERROR_CODE_TICKET_UPGRADABLE = 3001
    }
}
