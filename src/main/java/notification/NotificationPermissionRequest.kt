/*
 * RxJava Action that records the notification permission request in the helper's preference store.
 */
package notification

import io.reactivex.functions.Action
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPermissionHelper

class NotificationPermissionRequest(
    val wasRequested: Boolean,
    val helper: PostNotificationPermissionHelper
) : Action {
    override fun run() {
        // The store is written only when wasRequested is false, so an earlier request causes no
        // write.
        if (!wasRequested) helper.postNotificationPreferenceStore.setIsRequested()
    }
}
