/*
 * Registers the push worker again after the device finishes booting or the app package is
 * replaced, if a PushConfig unit config is present.
 */
package com.zenvitec.selberen.benefit.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class PushRestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // All other broadcast actions are ignored.
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action || Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            try {
                BuzzLog.d(
                    TAG,
                    "restart event received: " + intent?.action
                )
                // Registration is skipped when no PushConfig is configured or the context is null.
                if (SelbeRenBenefitBase.getInstance().config
                        .getUnitConfig(PushConfig::class.java) != null && context != null
                ) {
                    SelbeRenPush.getInstance().registerWorkerIfNeeded(context)
                }
            } catch (ex: IllegalStateException) {
                // An IllegalStateException from this path is logged and swallowed, so the
                // broadcast completes normally.
                BuzzLog.e(TAG, ex)
            }
        }
    }

    companion object {
        private const val TAG = "PushRestartReceiver"
    }
}
