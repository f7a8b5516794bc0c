/*
 * When a lookup for a download in ERROR state returns its info, this opens the error dialog
 * through DownloadErrorDialog's shared holder. It then logs a CLICK_DOWNLOAD_BUTTON event with the
 * title and the button's fromPage. A null info does nothing.
 */
package com.lorsatra.wplay.view.widget

import android.view.View
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import download.DownloadInfoFinder.DownloadInfoCallback
import download.DownloadErrorDialog
import java.util.HashMap
import app.analytics.TrackingEvent as AnalyticsEvent
import app.tracking.Analytics

/**
 * ERROR-state twin of ErrorDialogDownloadListener: same dialog and the same "Error" event.
 */
class ErrorStateDownloadListener(
    private val view: View, private val button: DownloadButtonView
) : DownloadInfoCallback() {

    override fun onFoundContent(info: DownloadInfo?) {
        super.onFoundContent(info)
        info?.let {
            DownloadErrorDialog.Holder.getInstance().showErrorDialog(view.context, info)

            val properties: MutableMap<String, String?> = HashMap()
            properties["title"] = info.title
            properties["state"] = "Error"
            // fromPage may be null and is stored as null.
            properties["from"] = button.fromPage
            Analytics.sendEvent(AnalyticsEvent.CLICK_DOWNLOAD_BUTTON.setParameter(properties))
        }
    }
}
