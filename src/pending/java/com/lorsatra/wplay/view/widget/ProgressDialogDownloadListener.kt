/*
 * When a lookup for an in-progress download returns its info, this builds a one-item dialog titled
 * like the other download dialogs and logs the click as soon as the dialog opens. Choosing the
 * item dismisses the dialog, deletes through the download controller reached by casting the
 * constructor context to DownloadControllerHolder, and logs a stop event. A null info shows and
 * logs nothing.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.view.View
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import download.DownloadInfoFinder.DownloadInfoCallback
import download.DownloadControllerHolder
import app.tellenia.MessageDialog as AppDialog
import java.util.HashMap
import app.analytics.TrackingEvent as AnalyticsEvent
import app.tracking.Analytics

/**
 * Dialog for a download in progress: its single item stops it by deleting. The click is logged as
 * "Progress".
 */
class ProgressDialogDownloadListener(
    private val view: View, private val button: DownloadButtonView, private val context: Context
) : DownloadInfoCallback() {

    override fun onFoundContent(info: DownloadInfo?) {
        super.onFoundContent(info)
        info?.let {
            val title = if (info.tvSeasonTitle.isNullOrEmpty()) info.title else info.tvSeasonTitle
            val secondTitle = it.displayNumber
            val items = arrayOf(view.context.getString(R.string.download_stop))

            // which is never checked, so any index deletes. The id is read from the button at tap
            // time, not from info.
            AppDialog.Builder(view.context).title(title).secondTitle(secondTitle).subTitle(R.string.download_in_progress)
                .list(items).onItemClickListener { dialog, which ->
                    dialog.dismiss()
                    (context as DownloadControllerHolder).downloadController.deleteDownload(view.context, button.downloadId!!)

                    val properties: MutableMap<String, String?> = HashMap()
                    properties["title"] = info.title
                    properties["from"] = "ProgressPopup"
                    Analytics.sendEvent(AnalyticsEvent.CLICK_STOP_DOWNLOAD.setParameter(properties))
                }.cancelable(true).canceledOnTouchOutside(true).build().show()

            // This is sent right after show, so it is logged even if the dialog is later
            // cancelled.
            val properties: MutableMap<String, String?> = HashMap()
            properties["title"] = info.title
            properties["state"] = "Progress"
            properties["from"] = button.fromPage
            Analytics.sendEvent(AnalyticsEvent.CLICK_DOWNLOAD_BUTTON.setParameter(properties))
        }
    }
}
