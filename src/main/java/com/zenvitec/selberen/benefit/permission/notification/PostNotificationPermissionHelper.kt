package com.zenvitec.selberen.benefit.permission.notification

import android.content.Context
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.permission.GrantStatus
import io.reactivex.Single

class PostNotificationPermissionHelper(
    private val context: Context,
    internal val postNotificationPreferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {
    fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean): Single<GrantStatus> {
        // Once a request has been recorded, optional calls report GRANTED without asking again;
        // required calls always reach BuzzPermission.
        return if (postNotificationPreferenceStore.getIsRequested() && !isRequired) {
            Single.just(GrantStatus.GRANTED)
        } else {
            // The flag is stored by every request, required or optional, after the Single
            // succeeds or fails, so later optional requests do not ask again.
            buzzPermission.requestNotificationPermissionIfNeeded(context).doAfterTerminate {
                postNotificationPreferenceStore.setIsRequested()
            }
        }
    }

    fun startAppSettings(): Single<GrantStatus> {
        return buzzPermission.startSettingsActivityForNotification(context)
    }
}
