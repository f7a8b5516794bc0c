/*
 * Handles a tap on a STOP button: shows the shared error dialog for the found download info and
 * logs a download-button click with state Error and the button's page.
 */
package com.lorsatra.wplay.view.widget

import android.view.View
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import download.DownloadInfoFinder.DownloadInfoCallback
import download.DownloadErrorDialog
import java.util.HashMap
import app.analytics.TrackingEvent as AnalyticsEvent
import app.tracking.Analytics

class ErrorDialogDownloadListener(private val view: View, private val button: DownloadButtonView) : DownloadInfoCallback() {

    override fun onFoundContent(info: DownloadInfo?) {
        super.onFoundContent(info)
        // Null info shows no dialog and sends no event.
        info?.let {
            DownloadErrorDialog.Holder.getInstance().showErrorDialog(view.context, info)

            val properties: MutableMap<String, String?> = HashMap()
            properties["title"] = info.title
            properties["state"] = "Error"
            // fromPage may be null; the map takes null values and passes them to the event.
            properties["from"] = button.fromPage
            Analytics.sendEvent(AnalyticsEvent.CLICK_DOWNLOAD_BUTTON.setParameter(properties))
        }
    }
}
