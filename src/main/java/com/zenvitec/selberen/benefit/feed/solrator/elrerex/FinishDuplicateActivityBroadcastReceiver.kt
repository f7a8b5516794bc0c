/*
 * Finishes the held activity on each broadcast it receives, unless the broadcast's hash extra
 * equals this activity's own hash code, so the sending instance stays open while other instances
 * close.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class FinishDuplicateActivityBroadcastReceiver(private val activity: ElreRexActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val broadcastingActivityHashCode = intent.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0)
            // A null intent skips this check and finishes; a missing extra reads as 0, which
            // matches only an activity whose hash code is 0.
            if (activity.hashCode() == broadcastingActivityHashCode) return
        }
        activity.finish()
    }

    companion object {
        const val FINISH_DUPLICATE_ACTIVITY_ACTION = "FINISH_DUPLICATE_ACTIVITY_ACTION"
        const val BROADCASTING_ACTIVITY_HASH = "BROADCASTING_ACTIVITY_HASH_KEY"
    }
}
