package com.zenvitec.selberen.benefit.presentation.notification.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvitec.selberen.benefit.presentation.notification.PushConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * 푸시 서비스를 update 해야 하는 경우 실행
 *
 */
internal class PushServiceUpdateWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val pushServiceClass = try {
            // A missing key throws here and falls back to the default class through the catch.
            val className = inputData.getString(KEY_PUSH_SERVICE_CLASS_NAME)!!
            @Suppress("UNCHECKED_CAST")
            Class.forName(className) as Class<out PushService>
        } catch (e: Throwable) {
            BuzzLog.d(logTag, e)
            // Any failure, including a class that is not a PushService, falls back to the default
            // push service class.
            PushConfig.DEFAULT_PUSH_SERVICE_CLASS
        }
        val pushServiceUseCase = PushServiceUseCase(pushServiceClass)
        val context = applicationContext
        // Start and stop are mutually exclusive, and if neither applies the service is left as it
        // is.
        if (pushServiceUseCase.isServiceStartNeeded(context)) {
            pushServiceUseCase.startService(context)
        } else if (pushServiceUseCase.isServiceStopNeeded(context)) {
            pushServiceUseCase.stopService(context)
        }
        return Result.success()
    }

    companion object {
        private val logTag = PushServiceUpdateWorker::class.java.simpleName
        const val KEY_PUSH_SERVICE_CLASS_NAME = "com.zenvitec.selberen.benefit.presentation.notification.service.PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME"
    }
}
