package app.channel

import com.sendbird.android.exception.SendbirdException
import app.json.getOrNull as getAs
import request.CommandType

/**
 * Turns an EROR payload into a SendbirdException. A missing or unreadable message becomes an empty
 * string, so a malformed payload still yields an exception.
 */
internal class ErrorCommand(payload: String) :
    ReceiveSBCommand(CommandType.EROR, payload) {

    // Falls back to 0 when the payload has no readable "code".
    private val errorCode: Int = json?.getAs<Int>("code") ?: 0
    val exception: SendbirdException =
        SendbirdException(json?.getAs<String>("message").orEmpty(), errorCode)
}
