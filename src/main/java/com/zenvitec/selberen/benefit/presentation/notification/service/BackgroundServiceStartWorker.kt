package com.zenvitec.selberen.benefit.presentation.notification.service

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.presentation.notification.PushConfig

/**
 * 백그라운드에서 Foreground 서비스를 실행하기 위한 용도의 Worker
 *
 */
internal class BackgroundServiceStartWorker(
    context: Context,
    workerParams: WorkerParameters
): Worker(context, workerParams) {

    override fun doWork(): Result {
        // A missing input key yields null here, and Class.forName(null) throws
        // NullPointerException, which the catch below does not handle.
        val serviceClassName = inputData.getString(KEY_SERVICE_CLASS_NAME)
        val serviceClass = try {
            Class.forName(serviceClassName)
        } catch (e: ClassNotFoundException) {
            // An unknown class name falls back to the SDK's default push service instead of
            // failing the work.
            PushConfig.DEFAULT_PUSH_SERVICE_CLASS
        }
        val intent = Intent(applicationContext, serviceClass)
        // The worker only starts the service and reports success; whether it really reached the
        // foreground is not checked.
        ContextCompat.startForegroundService(applicationContext, intent)
        return Result.success()
    }

    companion object {
        const val TAG = "BackgroundServiceStartWorker"

        const val KEY_SERVICE_CLASS_NAME: String = "com.zenvitec.selberen.benefit.presentation.notification.service.BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME"
    }
}
