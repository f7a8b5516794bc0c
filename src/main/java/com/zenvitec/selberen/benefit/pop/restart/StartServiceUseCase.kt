/*
 * Starts the pop control foreground service when it is not already running. It reads PopConfig,
 * gets the pop component for its unit id and, on a restart only, requires pop to be enabled with
 * permission. It then calls startForegroundService with the configured service class. If that call
 * throws, it enqueues a one-time BackgroundServiceStartWorker with the class name so WorkManager
 * can start the service later.
 */
package com.zenvitec.selberen.benefit.pop.restart

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.pop.BackgroundServiceStartWorker
import com.zenvitec.selberen.benefit.pop.SelbeRenPop
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.di.PopComponentProvider
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class StartServiceUseCase {
    private val tag: String = "RestartServiceUseCase"

    /**
     * This delegates with restart = false, so the opt-in check below does not stop the start.
     */
    fun execute(context: Context) {
        execute(context, false)
    }

    fun execute(
        context: Context,
        restart: Boolean = false,
    ) {
        BuzzLog.v(tag, "startPopControlServiceIfNeeded isPopControlServiceRunning = ${SelbeRenPop.isPopControlServiceRunning(context)}")

        // If the service is already running, the whole method does nothing.
        if (!SelbeRenPop.isPopControlServiceRunning(context)) {
            val popConfig =
                SelbeRenBenefitBase
                    .getInstance()
                    .config
                    .getUnitConfig(
                        PopConfig::class.java,
                    )
            if (popConfig == null) {
                BuzzLog.e(tag, "restartPopControlService. Can't startPopControlService. PopConfig is null")
                return
            }
            val unitId = popConfig.unitId
            // This exception is not caught in this class, so it propagates to the caller.
            val popComponentProvider =
                Injection.providerMap["SelbeRenBenefit-pop"] as PopComponentProvider?
                    ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")
            val popComponent = popComponentProvider.getPopComponent(context, unitId)
            val popEnabled = popComponent.popOptInManager().isPopEnabledAndHasPermission(context)

            // Only a restart requires popEnabled. For example, restart = false with popEnabled =
            // false still goes on to start the service, while restart = true with popEnabled =
            // false returns here.
            if (restart && !popEnabled) {
                BuzzLog.e(
                    tag,
                    "restartPopControlService. Can't startPopControlService. PopConfig is invalid. pop unit id: ${popConfig.unitId}, " +
                        "restart: $restart, popEnabled: $popEnabled",
                )
                return
            }

            val serviceIntent = Intent(context, popConfig.popControlServiceClass)

            BuzzLog.e(tag, "restartPopControlService!")
            // Any Throwable from the direct start is swallowed and turned into deferred work
            // instead.
            try {
                ContextCompat.startForegroundService(context, serviceIntent)
            } catch (t: Throwable) {
                // WorkManager Data holds only primitives and strings, so the worker gets the
                // service class by name.
                val data =
                    Data.Builder().putString(
                        BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME,
                        popConfig.popControlServiceClass.name,
                    )
                // With RUN_AS_NON_EXPEDITED_WORK_REQUEST, the request runs as ordinary work
                // instead of being rejected once the app's expedited quota is used up.
                val workRequest =
                    OneTimeWorkRequest.Builder(BackgroundServiceStartWorker::class.java)
                        .setExpedited(
                            OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
                        )
                        .setInputData(data.build())
                        .build()
                WorkManager.getInstance(context).enqueue(workRequest)
            }
        }
    }
}
