package com.zenvitec.selberen.benefit.presentation.notification.service

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenvitec.selberen.benefit.core.utils.PlatformUtils
import com.zenvitec.selberen.benefit.presentation.notification.service.utils.ServiceUtils
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.util.concurrent.TimeUnit

class PushServiceUseCase(private val pushServiceClass: Class<out PushService>) {
    fun isServiceRunning(context: Context): Boolean {
        return PlatformUtils.isServiceRunning(context, pushServiceClass.name)
    }

    fun isServiceStartNeeded(context: Context): Boolean {
        // Start only when neither the pop service nor the lock screen service is running, so only
        // one foreground surface is active at a time.
        return !isServiceRunning(context) && !ServiceUtils.isPopServiceRunning(context)
                && !ServiceUtils.isLockScreenServiceRunning(context)
    }

    fun isServiceStopNeeded(context: Context): Boolean {
        // Stop the push service once the pop service or the lock screen service has taken over.
        return isServiceRunning(context) && (ServiceUtils.isPopServiceRunning(context)
                || ServiceUtils.isLockScreenServiceRunning(context))
    }

    fun startService(context: Context) {
        val serviceClass = pushServiceClass
        try {
            // A direct start can throw when the app is in the background, for example under
            // Android 12 foreground-start limits.
            ContextCompat.startForegroundService(context, Intent(context, serviceClass))
        } catch (e: Throwable) {
            // 시작에 실패하면 워커를 이용하여 Foreground 서비스 실행
            val serviceClassName = serviceClass.name
        
            val data = Data.Builder()
                .putString(BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME, serviceClassName)
                .build()
            // Expedited work may start the foreground service from the background; when the quota
            // is used up, it runs as normal work instead.
            val request = OneTimeWorkRequest.Builder(BackgroundServiceStartWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context)
                .enqueue(request)
        }
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, pushServiceClass))
    }

    fun cancelServiceUpdateWork(context: Context) {
        BuzzLog.d(logTag, "Cancelling Push service update work")
        WorkManager.getInstance(context)
            .cancelUniqueWork(uniqueWorkName)
    }

    fun enqueueServiceUpdateWork(context: Context) {
        BuzzLog.d(logTag, "Enqueueing Push service update work")
        // REPLACE resets the schedule each time this is enqueued; 15 minutes is WorkManager's
        // minimum periodic interval.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                uniqueWorkName, ExistingPeriodicWorkPolicy.REPLACE,
                PeriodicWorkRequest.Builder(PushServiceUpdateWorker::class.java, 15, TimeUnit.MINUTES)
                    .setInputData(Data.Builder()
                        .putString(PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME, pushServiceClass.name)
                        .build())
                    .build())
    }

    companion object {
        private val logTag = PushServiceUseCase::class.java.simpleName
        private val uniqueWorkName = PushServiceUseCase::class.java.name
    }
}
