/*
 * Asks for the overlay permission on behalf of a pop unit and reports the outcome as a
 * PopPermissionCompleteEvent on RxBus, then finishes without transition animations. If the
 * permission is already held, or the device is below API 23, it reports at once. Otherwise
 * OverlayPermissionUseCase shows a dialog: cancelling reports isGrant = false, while continuing to
 * settings sets waitingForPermission, so the next onResume or a matching onNewIntent sends the
 * report.
 */
package com.zenvitec.selberen.benefit.pop.permission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.zenvitec.BenefitBaseActivity
import com.zenvitec.OverlayPermission
import com.zenvitec.selberen.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker
import com.zenvitec.selberen.benefit.pop.eventbus.PopPermissionCompleteEvent
import com.zenvitec.lib.rxbus.RxBus

class BuzzPermissionActivity : BenefitBaseActivity() {
    /**
     * Set only after the user chooses to go to settings. It stops the onResume that follows
     * onCreate from reporting and finishing before the user has answered.
     */
    private var waitingForPermission = false

    companion object {
        private const val KEY_POP_UNIT_ID = "com.zenvitec.selberen.benefit.pop.permission.KEY_POP_UNIT_ID"
        private const val KEY_POP_NAME_RES_ID = "com.zenvitec.selberen.benefit.pop.permission.KEY_POP_NAME_RES_ID"
        private const val KEY_SETTINGS_RESULT =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"
        private const val KEY_SETTINGS_REQUEST_CODE =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"
        private const val REQUEST_CODE_SHOW_POP = 100

        @JvmStatic
        fun getIntent(context: Context, popUnitId: String, popNameResId: Int): Intent {
            return Intent(context, BuzzPermissionActivity::class.java).apply {
                putExtra(KEY_POP_UNIT_ID, popUnitId)
                putExtra(KEY_POP_NAME_RES_ID, popNameResId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Applied after every finish, including those in the listeners and callbacks below, so the
        // activity always leaves without animation.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Suppresses the entry animation as well.
        overridePendingTransition(0, 0)
        val activity = this
        val applicationContext = applicationContext

        if (!OverlayPermissionUseCase.hasPermission(applicationContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val eventTracker = PopEventTracker(intent.getStringExtra(KEY_POP_UNIT_ID) ?: "", AttributeMapBuilderImpl())
            val config = PopOverlayPermissionConfig.Builder(intent.getIntExtra(KEY_POP_NAME_RES_ID, 0))
                .settingsIntent(OverlayPermission.createIntentToRequestOverlayPermission(activity))
                .setOnCancelListener {
                    // The dialog was refused or dismissed, so report a denial and close.
                    RxBus.publish(PopPermissionCompleteEvent(isGrant = false))
                    finish()
                }.setOnContinueListener {
                    waitingForPermission = true
                }
                .requestCode(REQUEST_CODE_SHOW_POP).build()

            val useCase = OverlayPermissionUseCase(eventTracker)
            useCase.requestPermissionWithDialog(activity, config)
        } else {
            // There is nothing to request, so report with the event's default argument and close.
            RxBus.publish(PopPermissionCompleteEvent())
            finish()
        }
    }

    /**
     * When the user comes back from settings by any route, the current permission state is reported.
     * A granted result is expected to arrive earlier through onNewIntent.
     */
    override fun onResume() {
        super.onResume()
        if (waitingForPermission) {
            // Cleared before reporting so that a later resume does not publish a second event.
            waitingForPermission = false
            RxBus.publish(PopPermissionCompleteEvent(OverlayPermissionUseCase.hasPermission(applicationContext)))
            finish()
        }
    }

    /**
     * A paused activity gets onNewIntent before onResume, so clearing the flag here stops that
     * onResume from publishing a second event. Only an intent with a true settings-result flag and
     * request code 100 is acted on.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra(
                KEY_SETTINGS_RESULT,
                false
            ) == true && intent.getIntExtra(
                KEY_SETTINGS_REQUEST_CODE,
                0
            ) == REQUEST_CODE_SHOW_POP) {
            waitingForPermission = false
            RxBus.publish(PopPermissionCompleteEvent())
            finish()
        }
    }
}
