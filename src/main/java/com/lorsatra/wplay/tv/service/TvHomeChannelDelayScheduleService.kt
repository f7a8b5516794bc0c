/*
 * Spreads out TV channel updates across devices. scheduleAppChannel queues a one-shot job after a
 * random delay. When that job runs, it registers the daily periodic job for TvHomeChannelService.
 * The two jobs use separate ids: 2 for the delay and 1 for the periodic update.
 */
package com.lorsatra.wplay.tv.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.lorsatra.wplay.helpers.DeviceHelper
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class TvHomeChannelDelayScheduleService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
        scheduler?.apply {
            schedule(
                JobInfo.Builder(
                    1,
                    ComponentName(this@TvHomeChannelDelayScheduleService, TvHomeChannelService::class.java)
                )
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(TimeUnit.DAYS.toMillis(1))
                    .build()
            )
        }
        // The periodic job is already with the scheduler, so this job reports itself done without
        // asking to be rescheduled.
        jobFinished(params, false)
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }

    companion object {
        fun scheduleAppChannel(context: Context?) {
            // Only TV devices schedule anything, and a null context also leaves nothing scheduled.
            if (DeviceHelper.isTelevision()) {
                // The delay is uniform in [0, 2h). For example, a nextFloat of 0.25 gives 0.25 ×
                // 7,200,000 = 1,800,000 ms, so the first update runs at least 30 minutes later.
                val delay = TimeUnit.HOURS.toMillis(2).toFloat()
                val delayMillis = (Random(System.currentTimeMillis()).nextFloat() * delay).toLong()
                val scheduler = context?.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
                scheduler?.apply {
                    context?.let {
                        schedule(
                            JobInfo.Builder(
                                2,
                                ComponentName(it, TvHomeChannelDelayScheduleService::class.java)
                            )
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                .setMinimumLatency(delayMillis)
                                .build()
                        )
                    }
                }
            }
        }
    }
}
