/*
 * Loads the pop remote config for a unit once a session-ready broadcast arrives. register() passes
 * the private receiver and the user profile to SessionEventBroadcastManager. When the broadcast
 * fires, the receiver checks for an auth token, starts PopRemoteConfig for unitId if one exists,
 * and then unregisters itself.
 */
package com.zenvitec.selberen.benefit.pop.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig
import com.zenvitec.selberen.benefit.util.SessionEventBroadcastManager
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class SelbeRenPopSessionReadyReceiver(
    val context: Context,
    val unitId: String,
    val userProfile: UserProfile,
) {
    val TAG: String = "PopSessionReadyReceiver"

    private val sessionReadyReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                BuzzLog.d(TAG, "Session is Ready. initPopRemoteConfig.")

                // The token is read when the broadcast arrives, not when register() is called.
                val token = SelbeRenBenefitBase.getInstance().core.authManager.authToken

                if (token != null) {
                    BuzzLog.d(TAG, "initPopRemoteConfig: session is ready. Updating popRemoteConfig requested.")
                    PopRemoteConfig.getInstance().init(unitId)
                } else {
                    BuzzLog.e(TAG, "Session is not ready.")
                }

                // Unregistering happens whether or not a token was found, so a missing token is
                // not retried here and register() has to be called again.
                SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(this)
            }
        }

    fun register() {
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(
            context,
            sessionReadyReceiver,
            userProfile,
        )
    }
}
