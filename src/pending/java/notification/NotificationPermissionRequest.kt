package notification

import action.RunnableAction
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPermissionHelper

class NotificationPermissionRequest(
    val wasRequested: Boolean,
    val helper: PostNotificationPermissionHelper
) : RunnableAction {
    override fun run() {
        // The flag is only ever set, never cleared, and only when it was not already requested.
        if (!wasRequested) helper.b.setIsRequested()
    }
}
