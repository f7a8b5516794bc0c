/*
 * Measures each socket connection attempt. onWebSocketConnectionStarted stamps the start time and
 * host. The next onLogiReceived or onConnectionFailed turns that into one WebSocketConnectionStat
 * appended to the StatManager. Each report resets the start time to zero, so a second report
 * without a new start records latency -1. All three methods are synchronized on the instance so a
 * start and a report cannot interleave.
 */
package app.connection

import app.channel.LoginResponse2
import app.channel.LoginResponse2.LoginFailure
import app.channel.LoginResponse2.LoginSuccess
import app.json.toWsHostUrl
import app.main.AppContext
import com.sendbird.android.exception.SendbirdException
import stats.StatManager
import stats.WebSocketConnectionStat
import java.util.concurrent.Future

internal class WsConnectionStats(
    private val context: AppContext,
    private val statCollector: StatManager,
) {
    private var connectStartTime: Long = 0L
    private var wsHostUrl: String? = null

    @Synchronized
    fun onWebSocketConnectionStarted(customHostUrl: String?) {
        wsHostUrl = customHostUrl
        connectStartTime = System.currentTimeMillis()
    }

    @Synchronized
    fun onLogiReceived(logiEventCommand: LoginResponse2): Future<Unit>? {
        // For example, a start at 1000 and a login at 1350 gives 350 ms; with no start recorded it
        // gives -1.
        val latency = if (connectStartTime == 0L) -1L else System.currentTimeMillis() - connectStartTime
        val isSucceeded = logiEventCommand is LoginSuccess

        // Success leaves code and message null; a response that is neither LoginSuccess nor
        // LoginFailure also yields nulls.
        val (code, errorMsg) =
            if (isSucceeded) {
                null to null
            } else {
                (logiEventCommand as? LoginFailure)?.exception?.code to
                    (logiEventCommand as? LoginFailure)?.exception?.message
            }

        val wsConnectionStat =
            WebSocketConnectionStat(
                hostUrl = toWsHostUrl(wsHostUrl, context.appId),
                isSucceeded = isSucceeded,
                latency = latency,
                errorCode = code,
                errorDescription = errorMsg,
            )
        // Reset so the next report needs a fresh onWebSocketConnectionStarted to get a real
        // latency.
        connectStartTime = 0L
        return statCollector.append(wsConnectionStat)
    }

    @Synchronized
    fun onConnectionFailed(e: SendbirdException): Future<Unit>? {
        val latency = if (connectStartTime == 0L) -1L else System.currentTimeMillis() - connectStartTime
        val code = e.code
        val errorMsg = e.message
        val wsConnectionStat =
            WebSocketConnectionStat(
                hostUrl = toWsHostUrl(wsHostUrl, context.appId),
                isSucceeded = false,
                latency = latency,
                errorCode = code,
                errorDescription = errorMsg,
            )
        connectStartTime = 0L
        return statCollector.append(wsConnectionStat)
    }
}
