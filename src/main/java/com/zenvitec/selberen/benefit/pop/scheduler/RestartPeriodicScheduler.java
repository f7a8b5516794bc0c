/*
 * Keeps a periodic WorkManager job that restarts the POP service every 15 minutes. start enqueues
 * a unique periodic request named after the worker class's canonical name, and stop cancels work
 * under that same name, so the two stay paired only while that name is shared. Each run of the
 * worker builds a StartServiceUseCase and executes it with the application context.
 */
package com.zenvitec.selberen.benefit.pop.scheduler;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.zenvitec.selberen.benefit.pop.restart.StartServiceUseCase;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

import java.util.concurrent.TimeUnit;

/**
 * POP 종료후 정해진 시간 간격으로 POP 서비스를 다시 구동할때 사용된다.
 */
public class RestartPeriodicScheduler implements Scheduler {

    @Override
    public void start(Context context) {
        BuzzLog.d("RestartScheduler", "start() called");

        // 15 minutes is the shortest interval WorkManager allows for periodic work.
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(RestartPeriodicSchedulerWorker.class, 15, TimeUnit.MINUTES)
                        .build();
        // KEEP leaves an already enqueued job untouched, so calling start again does not reset its
        // schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                RestartPeriodicSchedulerWorker.class.getCanonicalName(), ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    @Override
    public void stop(Context context) {
        BuzzLog.d("RestartScheduler", "stop() called");
        WorkManager.getInstance(context).cancelUniqueWork(RestartPeriodicSchedulerWorker.class.getCanonicalName());
    }

    public static class RestartPeriodicSchedulerWorker extends Worker {
        public static final String TAG = "RestartPeriodicWorkerPop";

        public RestartPeriodicSchedulerWorker(
                Context context,
                WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableWorker.Result doWork() {
            BuzzLog.d(TAG, "doWork() called");

            StartServiceUseCase useCase = new StartServiceUseCase();
            useCase.execute(getApplicationContext(), true);

            // Success is reported once execute returns, so WorkManager schedules no retry for this
            // run.
            return ListenableWorker.Result.success();
        }
    }

}
