/*
 * Runs the Android runtime-permission flow for one permission type. handlePermission either
 * reports a held permission, shows a rationale dialog, or asks the system. The host activity must
 * forward its permission results to onRequestPermissionsResult. There, the request code is matched
 * against this type and the grant or the denial dialogs are handled. Request codes are
 * RQ_PERMISSION plus the enum ordinal. The activity is held weakly, so calls made after it has
 * been collected do nothing.
 */
package com.lorsatra.wplay.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.tellenia.MessageDialog
import java.lang.ref.WeakReference

/**
 * onGrantedCallback runs when the permission is already held or is reported granted.
 * onDeniedCallback runs only when the user cancels one of the dialogs below.
 */
class PermissionRequester(
    activity: FragmentActivity,
    val permissionType: PermissionType,
    private val onGrantedCallback: () -> Unit,
    private val onDeniedCallback: (() -> Unit)? = null
) {
    /**
     * Each constant pairs a manifest permission with its rationale and denial message ids.
     * shouldKeepAsking set to false, or a message id of 0, suppresses the dialogs. The ordinal is
     * part of the request code, so reordering the constants changes the codes.
     */
    enum class PermissionType(
        internal val permission: String,
        @StringRes internal val rationaleMessage: Int,
        @StringRes internal val noPermissionMessage: Int,
        internal val shouldKeepAsking: Boolean
    ) {
        CAMERA(
            Manifest.permission.CAMERA,
            com.lorsatra.wplay.R.string.player_camera_permission_rationale,
            com.lorsatra.wplay.R.string.player_camera_permission_no_permission,
            true
        ),
        READ_STORAGE(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            com.lorsatra.wplay.R.string.write_external_storage_explanation,
            com.lorsatra.wplay.R.string.read_external_storage_no_permission,
            true
        ),
        /**
         * The rationale text also serves as the denial message.
         */
        POST_NOTIFICATIONS(
            Manifest.permission.POST_NOTIFICATIONS,
            com.lorsatra.wplay.R.string.post_notifications_permission_rationale,
            com.lorsatra.wplay.R.string.post_notifications_permission_rationale,
            true
        )
    }

    /**
     * Held weakly so that a pending requester does not keep a finished activity alive.
     */
    private val activityRef = WeakReference(activity)

    fun handlePermission() {
        val activity = activityRef.get() ?: return
        if (checkPermission(activity, permissionType)) {
            onGrantedCallback()
        } else {
            // The system returns true after an earlier denial that did not block further prompts.
            // In that case the rationale dialog is shown before the system prompt.
            if (shouldShowRequestPermissionRationale(
                    activity,
                    permissionType
                )
            ) {
                // explain the permission request here
                if (permissionType.shouldKeepAsking &&
                    permissionType.rationaleMessage != 0 &&
                    permissionType.noPermissionMessage != 0
                ) {
                    val dialogBuilder = MessageDialog.Builder(activity)
                        .content(permissionType.rationaleMessage)
                        .positiveText(com.lorsatra.wplay.R.string.continue_on)
                        .onPositive { _, _ ->
                            requestPermission(activity, permissionType)
                        }
                        .negativeText(com.lorsatra.wplay.R.string.cancel)
                        .onNegative { dialog, _ ->
                            dialog.cancel()
                            onDeniedCallback?.invoke()
                        }
                    dialogBuilder.show()
                }
            } else {
                // This covers both a first request and a permission the user has blocked. A
                // blocked request comes back denied, and the result handler then offers the
                // settings screen.
                requestPermission(activity, permissionType)
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray
    ) {
        // For example, READ_STORAGE has ordinal 1 and uses code 51. Results for other codes are
        // ignored.
        if (requestCode - RQ_PERMISSION == permissionType.ordinal) {
            // An empty grantResults array, which the system delivers when a request is
            // interrupted, counts as a denial because firstOrNull returns null.
            if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                // permission denied
                val activity = activityRef.get() ?: return
                if (permissionType.shouldKeepAsking && permissionType.noPermissionMessage != 0) {
                    // If a rationale is still allowed, the user can simply be asked again.
                    // Otherwise the prompt is blocked, and only the app's system settings page can
                    // grant the permission.
                    if (shouldShowRequestPermissionRationale(activity, permissionType)) {
                        MessageDialog.Builder(activity)
                            .content(permissionType.noPermissionMessage)
                            .positiveText(com.lorsatra.wplay.R.string.reauthorize)
                            .onPositive { _, _ ->
                                requestPermission(activity, permissionType)
                            }
                            .show()
                    } else {
                        MessageDialog.Builder(activity)
                            .content(permissionType.noPermissionMessage)
                            .positiveText(com.lorsatra.wplay.R.string.move_to_settings)
                            .onPositive { _, _ ->
                                activity.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:${activity.packageName}")
                                    )
                                )
                            }
                            .negativeText(com.lorsatra.wplay.R.string.cancel)
                            .onNegative { dialog, _ ->
                                dialog.cancel()
                                onDeniedCallback?.invoke()
                            }.show()
                    }
                }
            } else {
                onGrantedCallback()
            }
        }
    }

    companion object {
        /**
         * With three permission types, the request codes in use are 50 to 52.
         */
        const val RQ_PERMISSION = 50

        fun checkPermission(
            context: Context,
            permissionType: PermissionType
        ): Boolean {
            // Before API 23, permissions are granted at install time, so the check always passes.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else {
                ContextCompat.checkSelfPermission(context, permissionType.permission) ==
                    PackageManager.PERMISSION_GRANTED
            }
        }

        fun requestPermission(
            activity: Activity,
            permissionType: PermissionType
        ) {
            // Returns without prompting when the permission is already held. No result callback
            // then arrives, so onGrantedCallback is not called on this path.
            if (ContextCompat.checkSelfPermission(activity, permissionType.permission) ==
                PackageManager.PERMISSION_GRANTED
            ) return

            // No explanation needed, we can request the permission.

            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permissionType.permission),
                permissionType.ordinal + RQ_PERMISSION
            )
        }

        private fun shouldShowRequestPermissionRationale(
            activity: Activity,
            permissionType: PermissionType
        ): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permissionType.permission
            )
        }
    }
}
