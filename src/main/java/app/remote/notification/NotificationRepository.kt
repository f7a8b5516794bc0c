package app.remote.notification

import notification.model.NotificationResponse
import notification.model.UnreadNoticeResponse

/**
 * Suspending notification calls, in the form their Kotlin implementor and callers use; the
 * decompiled Java form (continuation parameters) waits in pending.
 */
interface NotificationRepository {

    /**
     * The token pages through results, and size limits how many items one page holds.
     */
    suspend fun getList(token: String, size: Int, type: String): Result<NotificationResponse.Result>

    suspend fun read(id: String)

    suspend fun readWithPressId(pressId: String)

    suspend fun unread(): UnreadNoticeResponse
}
