/*
 * Maps numeric chat error codes to message resources, where UNIQUE_CONSTRAINT and
 * CHANNEL_NOT_FOUND share the same generic message.
 */
package com.lorsatra.wplay.party

import android.content.Context

enum class SendbirdError(
    val errorCode: Int,
    private val errorMessageResId: Int
) {
    UNAUTHORIZED_REQUEST(
        errorCode = 400108,
        errorMessageResId = R.string.party_sendbird_error_unauthorized
    ),
    UNIQUE_CONSTRAINT(
        errorCode = 400201,
        errorMessageResId = R.string.party_sendbird_error
    ),
    BANNED_USER(
        errorCode = 400750,
        errorMessageResId = R.string.party_send_bird_error_banned
    ),
    TOO_MANY_PARTICIPANTS(
        errorCode = 400203,
        errorMessageResId = R.string.party_send_bird_error_too_many_participants
    ),
    CHANNEL_NOT_FOUND(
        errorCode = 900500,
        errorMessageResId = R.string.party_sendbird_error
    ),
    FILTERED_MESSAGE(
        errorCode = 900060,
        errorMessageResId = R.string.party_send_bird_error_filtered_message
    );

    /**
     * Resolves the stored resource id through the given context, so the text follows that
     * context's configuration.
     */
    fun getMessage(context: Context): String {
        return context.getString(errorMessageResId)
    }

    companion object {
        /**
         * Does a linear scan over all constants and returns null for any code not listed, so
         * callers must handle the unmatched case.
         */
        fun find(errorCode: Int): SendbirdError? = values().find { it.errorCode == errorCode }
    }
}
