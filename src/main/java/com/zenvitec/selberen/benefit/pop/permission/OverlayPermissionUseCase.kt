/*
 * Checks and requests the runtime draw-over-other-apps permission for pop screens.
 * requestPermissionIfNeeded opens the settings screen directly for an activity result.
 * requestPermissionWithDialog first shows a PermissionAlertDialog built from a
 * PopOverlayPermissionConfig and tracks each dialog step through the PopEventTracker. Both do
 * nothing when the permission is already held, the activity is finishing, or the device is below
 * API 23.
 */
package com.zenvitec.selberen.benefit.pop.permission

import android.app.Activity
import android.content.Context
import android.os.Build
import com.zenvitec.OverlayPermission
import com.zenvitec.selberen.benefit.core.utils.AppUtils
import com.zenvitec.selberen.benefit.permission.presentation.PermissionAlertDialog
import com.zenvitec.selberen.benefit.pop.SelbeRenPop
import com.zenvitec.selberen.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker
import com.zenvitec.lib.buzzsettingsmonitor.OverlaySettingsMonitor
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitorManager

class OverlayPermissionUseCase(private val popEventTracker: PopEventTracker) {

    companion object {
        @JvmStatic
        fun hasPermission(context: Context): Boolean {
            // The companion check lets activities test the permission without building a tracker.
            return OverlayPermission.hasRuntimePermissionToDrawOverlay(context)
        }
    }

    /**
     * @param requestCode Code to receive result for permission request.
     */
    fun requestPermissionIfNeeded(activity: Activity, requestCode: Int) {
        if (!hasPermission(activity) && !activity.isFinishing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The settings screen's result returns to the activity's onActivityResult under
                // requestCode.
                activity.startActivityForResult(OverlayPermission.createIntentToRequestOverlayPermission(activity), requestCode)
            }
        }
    }

    fun requestPermissionWithDialog(activity: Activity, popOverlayPermissionConfig: PopOverlayPermissionConfig) {
        if (!hasPermission(activity) && !activity.isFinishing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!activity.isFinishing) {
                    // The message string takes the resolved pop name as its first format argument
                    // and the application name as its second; the theme's primary color styles the
                    // dialog.
                    val popName = activity.getString(popOverlayPermissionConfig.popName)
                    val dialog = PermissionAlertDialog(activity.getString(popOverlayPermissionConfig.title),
                        activity.getString(popOverlayPermissionConfig.message, popName, AppUtils.getApplicationName(activity)),
                        activity.getString(popOverlayPermissionConfig.messageAllowPermission),
                        SelbeRenPop.instance.theme.colorPrimary(activity))
                    dialog.show(activity, object : PermissionAlertDialog.DialogEventListener {
                        override fun onPositiveButtonClick() {
                            popEventTracker.trackEvent(PopEventTracker.EventType.DIALOG_CLICK, PopEventTracker.EventName.OVERLAY_PERMISSION_OK)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val settingsMonitorManager = SettingsMonitorManager()
                                // Settings open through an OverlaySettingsMonitor built with the
                                // activity's class and the config's request code; both calling
                                // activities look for that same code, 100, in onNewIntent.
                                settingsMonitorManager.openSettingsActivity(OverlaySettingsMonitor(activity, activity.javaClass, popOverlayPermissionConfig.requestCode),
                                    activity, popOverlayPermissionConfig.settingsIntent)
                            }
                            // Runs right after settings are requested; BuzzPermissionActivity uses
                            // it to start waiting for the user's return.
                            popOverlayPermissionConfig.onContinueListener?.onContinue()
                        }

                        // The negative button and a dismissal are tracked as the same cancel event
                        // and run the same cancel listener, so callers cannot tell them apart.
                        override fun onNegativeButtonClick() {
                            popEventTracker.trackEvent(PopEventTracker.EventType.DIALOG_CLICK, PopEventTracker.EventName.OVERLAY_PERMISSION_CANCEL)
                            popOverlayPermissionConfig.onCancelListener?.onCancel()
                        }

                        override fun onCancel() {
                            popEventTracker.trackEvent(PopEventTracker.EventType.DIALOG_CLICK, PopEventTracker.EventName.OVERLAY_PERMISSION_CANCEL)
                            popOverlayPermissionConfig.onCancelListener?.onCancel()
                        }
                    })
                    // Tracked once the dialog has been asked to show, not when the user answers.
                    popEventTracker.trackEvent(PopEventTracker.EventType.DIALOG_SHOW, PopEventTracker.EventName.OVERLAY_PERMISSION)
                }
            }
        }
    }
}
