/*
 * Runs the TV home channel refresh as a scheduled job. It also offers direct, unscheduled entry
 * points for the channel and watch-next updates.
 */
package com.lorsatra.wplay.tv.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import com.lorsatra.wplay.helpers.DeviceHelper
import app.tvhome2.ChannelUpdateTask
import app.tvhome2.LatestWatchingTask

class TvHomeChannelService : JobService() {
    internal var updateTask: ChannelUpdateTask? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        // The task's callback ends the job, and the reference is kept so onStopJob can cancel it.
        // Returning true keeps the job alive until the callback runs.
        updateTask =
            ChannelUpdateTask { jobFinished(params, false) }.also {
                it.execute(this)
            }
        updateWatchNext(this)
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        updateTask?.cancel(true)
        updateTask = null
        return true
    }

    companion object {
        fun updateAppChannel(context: Context?) {
            if (DeviceHelper.isTelevision() && context != null) {
                // Outside a job there is nothing to finish, so the completion callback is empty.
                ChannelUpdateTask {}.execute(context)
            }
        }

        fun updateWatchNext(context: Context?) {
            if (DeviceHelper.isTelevision() && context != null) {
                LatestWatchingTask().execute(context)
            }
        }
    }
}
