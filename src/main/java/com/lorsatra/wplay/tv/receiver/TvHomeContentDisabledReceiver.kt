/*
 * Responds to TV home broadcasts about this app's programs. A preview program the user hides is
 * recorded in PreviewProgramStore, and a hidden watch-next program is removed through
 * WatchNextHelper. When a preview is added to watch next, the program stored for that preview is
 * removed from watch next.
 */
package com.lorsatra.wplay.tv.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import app.tvhome2.PreviewProgramStore
import app.playback.progress.WatchNextHelper

class TvHomeContentDisabledReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED -> {
                // The as? cast yields null when the extra is missing or is not a Long, and a null
                // id skips the branch.
                val programId = intent?.extras?.get(TvContract.EXTRA_PREVIEW_PROGRAM_ID) as? Long
                if (context != null && programId != null) {
                    PreviewProgramStore.putRemovedPreviewProgramId(programId)
                }
            }

            TvContract.ACTION_WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED -> {
                val programId = intent?.extras?.get(TvContract.EXTRA_WATCH_NEXT_PROGRAM_ID) as? Long
                if (context != null && programId != null) {
                    WatchNextHelper.removeContentFromWatchNext(context, programId.toString())
                }
            }

            TvContract.ACTION_PREVIEW_PROGRAM_ADDED_TO_WATCH_NEXT -> {
                val previewProgramId =
                    intent?.extras?.get(TvContract.EXTRA_PREVIEW_PROGRAM_ID) as? Long
                val watchNextProgramId =
                    intent?.extras?.get(TvContract.EXTRA_WATCH_NEXT_PROGRAM_ID) as? Long

                if (context != null && previewProgramId != null && watchNextProgramId != null) {
                    // Only preview ids known to PreviewProgramStore lead to a removal; the
                    // watch-next id is checked for null, but its value is not used.
                    PreviewProgramStore.getProgramWithProgramIdFromPreviews(previewProgramId)?.let {
                        WatchNextHelper.removeContentFromWatchNext(context, it.programId.toString())
                    }
                }
            }
        }
    }
}
