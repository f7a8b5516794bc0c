/*
 * Implements NotificationRepository by forwarding each call to NotificationApi. Only getList turns
 * failures into a Result; read, readWithPressId and unread let exceptions reach the caller.
 */
package app.remote.notification

import notification.model.NotificationResponse
import notification.model.UnreadNoticeResponse

internal class NotificationRemoteDataSourceImpl(
    private val service: NotificationApi,
) : NotificationRepository {
    override suspend fun getList(
        token: String,
        size: Int,
        type: String,
    ): Result<NotificationResponse.Result> = runCatching {
        service.getList(token, size, type).result
    }

    override suspend fun read(id: String) {
        service.read(id)
    }

    override suspend fun readWithPressId(pressId: String) {
        service.readWithPressId(pressId)
    }

    override suspend fun unread(): UnreadNoticeResponse {
        // Unwraps the ResponseWrapper and returns its result field.
        return service.unread().result
    }
}
