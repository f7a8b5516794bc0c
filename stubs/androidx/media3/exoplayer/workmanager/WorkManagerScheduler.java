/*
 * Stands in for androidx.media3:media3-exoplayer-workmanager (WorkManagerScheduler), which no registry
 * here serves: a download Scheduler that enqueues one unique WorkManager request whose constraints
 * mirror the Requirements, and whose worker starts the download service once they are met.
 */
package androidx.media3.exoplayer.workmanager;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.scheduler.Scheduler;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class WorkManagerScheduler implements Scheduler {

    private static final int SUPPORTED_REQUIREMENTS =
            Requirements.NETWORK
                    | Requirements.NETWORK_UNMETERED
                    | Requirements.DEVICE_IDLE
                    | Requirements.DEVICE_CHARGING
                    | Requirements.DEVICE_STORAGE_NOT_LOW;

    private static final String KEY_SERVICE_ACTION = "service_action";
    private static final String KEY_SERVICE_PACKAGE = "service_package";
    private static final String KEY_REQUIREMENTS = "requirements";

    private final WorkManager workManager;
    private final String workName;

    public WorkManagerScheduler(Context context, String workName) {
        this.workName = workName;
        this.workManager = WorkManager.getInstance(context.getApplicationContext());
    }

    @Override
    public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
        Constraints.Builder constraints = new Constraints.Builder();
        if (requirements.isUnmeteredNetworkRequired()) {
            constraints.setRequiredNetworkType(NetworkType.UNMETERED);
        } else if (requirements.isNetworkRequired()) {
            constraints.setRequiredNetworkType(NetworkType.CONNECTED);
        } else {
            constraints.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
        }
        if (requirements.isIdleRequired()) {
            constraints.setRequiresDeviceIdle(true);
        }
        if (requirements.isChargingRequired()) {
            constraints.setRequiresCharging(true);
        }
        if (requirements.isStorageNotLowRequired()) {
            constraints.setRequiresStorageNotLow(true);
        }
        Data inputData = new Data.Builder()
                .putInt(KEY_REQUIREMENTS, requirements.getRequirements())
                .putString(KEY_SERVICE_PACKAGE, servicePackage)
                .putString(KEY_SERVICE_ACTION, serviceAction)
                .build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SchedulerWorker.class)
                .setConstraints(constraints.build())
                .setInputData(inputData)
                .build();
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest);
        return true;
    }

    @Override
    public boolean cancel() {
        workManager.cancelUniqueWork(workName);
        return true;
    }

    @Override
    public Requirements getSupportedRequirements(Requirements requirements) {
        return requirements.filterRequirements(SUPPORTED_REQUIREMENTS);
    }

    /** Starts the download service when the scheduled requirements are met, else asks to retry. */
    public static final class SchedulerWorker extends Worker {

        private final WorkerParameters workerParams;
        private final Context context;

        public SchedulerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
            this.workerParams = workerParams;
            this.context = context;
        }

        @NonNull
        @Override
        public Result doWork() {
            Data inputData = workerParams.getInputData();
            Requirements requirements = new Requirements(inputData.getInt(KEY_REQUIREMENTS, 0));
            int notMetRequirements = requirements.getNotMetRequirements(context);
            if (notMetRequirements == 0) {
                String serviceAction = inputData.getString(KEY_SERVICE_ACTION);
                String servicePackage = inputData.getString(KEY_SERVICE_PACKAGE);
                Intent intent = new Intent(serviceAction).setPackage(servicePackage);
                Util.startForegroundService(context, intent);
                return Result.success();
            } else {
                return Result.retry();
            }
        }
    }
}
