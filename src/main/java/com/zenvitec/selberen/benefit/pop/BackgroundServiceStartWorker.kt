/*
 * A WorkManager task that starts a foreground service. The service class is named in the input
 * data or, failing that, is the pop config default. It reports success once the start request is
 * made.
 */
package com.zenvitec.selberen.benefit.pop

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

class BackgroundServiceStartWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    override fun doWork(): Result {
        val popControlServiceClassName = inputData.getString(KEY_SERVICE_CLASS_NAME)
        // Both a missing name and a name whose class cannot be loaded fall back to the default
        // class, so a bad name never fails the work.
        val serviceClass = if (popControlServiceClassName == null) PopConfig.DEFAULT_POP_CONTROL_SERVICE_CLASS else try {
            Class.forName(popControlServiceClassName)
        } catch (e: ClassNotFoundException) {
            PopConfig.DEFAULT_POP_CONTROL_SERVICE_CLASS
        }
        val serviceIntent = Intent(applicationContext, serviceClass)
        ContextCompat.startForegroundService(applicationContext, serviceIntent)
        return Result.success()
    }

    companion object {
        const val TAG = "BackgroundServiceStartWorker"
        /**
         * Input data key for the fully qualified service class name.
         */
        const val KEY_SERVICE_CLASS_NAME = "com.zenvitec.selberen.benefit.pop.BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME"
    }
}
