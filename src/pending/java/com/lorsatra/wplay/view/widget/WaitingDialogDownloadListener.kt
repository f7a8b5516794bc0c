/*
 * When a lookup for a waiting download returns its info, this opens a dialog with a single stop
 * item and logs the click with state "Waiting". The title text comes from info, while the delete
 * acts on the Download passed in, so info only feeds labels and analytics. Deletion goes through
 * the controller of the constructor context, cast to DownloadControllerHolder.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.view.View
import com.branovex.sdk.downloader.Download
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import download.DownloadInfoFinder.DownloadInfoCallback
import download.DownloadControllerHolder
import app.tellenia.MessageDialog as AppDialog
import java.util.HashMap
import app.analytics.TrackingEvent as AnalyticsEvent
import app.tracking.Analytics

/**
 * item is the Download whose id the stop action deletes; the button only supplies fromPage.
 */
class WaitingDialogDownloadListener(
    private val view: View,
    private val button: DownloadButtonView,
    private val context: Context,
    private val item: Download
) : DownloadInfoCallback() {

    /**
     * Shows a dialog with one stop item for a waiting download and logs the click. Any item index
     * deletes the download.
     */
    override fun onFoundContent(info: DownloadInfo?) {
        super.onFoundContent(info)
        info?.let {
            // A non-empty season title is used instead of the episode title; the display number
            // goes into the second line.
            val title = if (info.tvSeasonTitle.isNullOrEmpty()) info.title else info.tvSeasonTitle
            val secondTitle = it.displayNumber
            val items = arrayOf(view.context.getString(R.string.download_stop))

            // The dialog can be cancelled with back or an outside touch, and cancelling deletes
            // nothing.
            AppDialog.Builder(view.context).title(title).secondTitle(secondTitle).subTitle(R.string.aos_download_status_wating)
                .list(items).onItemClickListener { dialog, which ->
                    dialog.dismiss()
                    (context as DownloadControllerHolder).downloadController.deleteDownload(view.context, item.id)

                    // The stop event is tagged "WaitingPopup" and carries info's title.
                    val properties: MutableMap<String, String?> = HashMap()
                    properties["title"] = info.title
                    properties["from"] = "WaitingPopup"
                    Analytics.sendEvent(AnalyticsEvent.CLICK_STOP_DOWNLOAD.setParameter(properties))
                }.cancelable(true).canceledOnTouchOutside(true).build().show()

            // This is logged once the dialog is shown, whatever the user picks afterwards.
            val properties: MutableMap<String, String?> = HashMap()
            properties["title"] = info.title
            properties["state"] = "Waiting"
            properties["from"] = button.fromPage
            Analytics.sendEvent(AnalyticsEvent.CLICK_DOWNLOAD_BUTTON.setParameter(properties))
        }
    }
}
