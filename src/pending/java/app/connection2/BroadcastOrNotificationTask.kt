/*
 * A Runnable whose job is picked by its type code. Codes 0 and 1 broadcast a SendbirdException to
 * a BrowseRowSection's broadcaster, wrapped with the flag in CellConverter or ApiExceptions. Any
 * other code treats owner as a Context and payload as a TaskCompletionSource, and turns the
 * notification delegate on or off by the flag.
 */
package app.connection2

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import compat.ContextServices
import compat.NotificationDelegates
import com.google.android.gms.tasks.TaskCompletionSource
import com.sendbird.android.exception.SendbirdException

internal class BroadcastOrNotificationTask(
    @JvmField val owner: Any,
    @JvmField val flag: Boolean,
    @JvmField val payload: Any,
    @JvmField val type: Int
) : Runnable {
    override fun run() {
        // Each branch casts owner and payload to the types its code expects, so a mismatch throws
        // ClassCastException.
        when (type) {
            0 -> {
                val owner = owner as BrowseRowSection
                val exception = payload as SendbirdException
                owner.broadcaster.broadcast(CellConverter(flag, exception))
            }

            1 -> {
                val owner = owner as BrowseRowSection
                val exception = payload as SendbirdException

                owner.broadcaster.broadcast(ApiExceptions(flag, exception))
            }

            else -> {
                val context = owner as Context
                val result = payload as TaskCompletionSource<Void?>

                // The task is completed whether or not the delegate could be configured.
                try {
                    // Setup runs only when the calling uid equals the app's own uid. Otherwise the
                    // task just logs an error.
                    if (Binder.getCallingUid() != context.applicationInfo.uid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package ${context.packageName}"
                        )
                    } else {
                        // Uses the given context when there is no application context. Marks proxy
                        // notification setup as done in shared preferences, which apply writes
                        // asynchronously.
                        with((context.applicationContext ?: context)
                            .getSharedPreferences("com.google.firebase.messaging", 0).edit()) {
                            putBoolean("proxy_notification_initialized", true)
                            apply()
                        }
                        val notificationManager = ContextServices.notificationManager(context) as NotificationManager
                        // A true flag enables the delegate. A false flag clears it only when the
                        // current delegate is the Google Play services package, so any other
                        // delegate is left in place.
                        if (flag) {
                            NotificationDelegates.enable(notificationManager)
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            NotificationDelegates.clear(notificationManager)
                        }
                    }
                } finally {
                    // Set in finally so the task completes even if the setup throws.
                    result.trySetResult(null)
                }
            }
        }
    }
}
