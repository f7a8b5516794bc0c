/*
 * Handles a tap on a WAITING button: once the Download object is found, it fetches that download's
 * info and passes both to WaitingDialogDownloadListener.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.view.View
import com.branovex.sdk.downloader.Download
import download.DownloadLookup.DownloadLookupCallback
import download.DownloadControllerHolder

class DownloadControllerLookupListener(
    private val context: Context, private val view: View, private val button: DownloadButtonView
) : DownloadLookupCallback() {

    override fun onFoundDownload(item: Download?) {
        super.onFoundDownload(item)
        // A null item does nothing. The cast throws ClassCastException if the context is not a
        // DownloadControllerHolder.
        if (item != null) {
            (context as DownloadControllerHolder).downloadController.findDownloadInfo(
                item.id, WaitingDialogDownloadListener(view, button, context, item)
            )
        }
    }
}
