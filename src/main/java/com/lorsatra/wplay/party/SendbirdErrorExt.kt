/*
 * Converts a SendbirdException into a SendbirdError looked up by its code; any other throwable
 * gives null.
 */
package com.lorsatra.wplay.party

import com.sendbird.android.exception.SendbirdException

fun Throwable.toSendbirdError(): SendbirdError? {
    (this as? SendbirdException)?.let {
        return SendbirdError.find(it.code)
    }
    return null
}
