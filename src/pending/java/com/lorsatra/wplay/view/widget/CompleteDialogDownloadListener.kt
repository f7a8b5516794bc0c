/*
 * When a lookup for a finished download hands back its info, this shows a three-item dialog,
 * carries out the chosen item, and logs the button click. The view anchors the dialog and supplies
 * its strings. The button supplies the player controller, its lifecycle owner for launching
 * playback, and the fromPage label. The constructor context is cast to DownloadControllerHolder to
 * reach the download controller for refresh and delete. A null info shows nothing and logs
 * nothing.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import com.lorsatra.domain.share.entity.PositionAndDuration
import app.playback2.PlayerArguments
import download.DownloadInfoFinder.DownloadInfoCallback
import download.DownloadControllerHolder
import app.network3.NetworkStatusUtil as NetworkUtils
import app.tellenia.MessageDialog as AppDialog
import java.util.HashMap
import kotlinx.coroutines.launch
import app.analytics.TrackingEvent as AnalyticsEvent
import app.tracking.Analytics

/**
 * Dialog for a finished download. Item indexes 0 play, 1 refresh the license, 2 delete, and must
 * match the items order.
 */
class CompleteDialogDownloadListener(private val view: View, private val button: DownloadButtonView, private val context: Context) : DownloadInfoCallback() {

    override fun onFoundContent(info: DownloadInfo?) {
        super.onFoundContent(info)
        info?.let {
            // A null or empty season title falls back to the item's own title; for example, a
            // season title of "" shows info.title instead.
            val title = if (info.tvSeasonTitle.isNullOrEmpty()) info.title else info.tvSeasonTitle
            // The display number is shown as the dialog's second title line.
            val secondTitle = it.displayNumber
            val items = arrayOf(
                view.context.getString(R.string.do_play),
                view.context.getString(R.string.download_refresh_license),
                view.context.getString(R.string.download_remove)
            )

            AppDialog.Builder(view.context).title(title).secondTitle(secondTitle).list(items).onItemClickListener { dialog, which ->
                dialog.dismiss()

                // The dialog is already dismissed at this point; an index other than 0, 1 or 2
                // matches no branch and does nothing.
                when (which) {
                    0 -> {
                        // Playback only starts if the button is in a view tree with a lifecycle
                        // owner; otherwise the tap does nothing.
                        button.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            // Playback resumes from the stored start time cut to Int. fromPage
                            // gets a leading slash only if it lacks one: "home" becomes "/home",
                            // "/home" stays as it is, and null stays null.
                            button.playerController.play(
                                context, PlayerArguments(
                                    code = it.code,
                                    playerPosition = PositionAndDuration(it.startTime.toInt(), it.duration),
                                    mappingSource = it.mappingSource?.mappingSource,
                                    isDownloaded = true,
                                    fromPage = button.fromPage?.let { page ->
                                        if (page.startsWith("/")) page else "/$page"
                                    },
                                )
                            )
                        }
                    }

                    1 -> {
                        // Refreshing needs a network; offline it shows a no-response dialog and
                        // leaves the license alone.
                        if (NetworkUtils.isOnline(context)) {
                            (context as DownloadControllerHolder).downloadController.refreshContent(view.context, it)
                        } else {
                            // Both the OK button and cancelling only dismiss this notice; no retry
                            // is attempted.
                            AppDialog.Builder(view.context).content(R.string.error_no_response).positiveText(R.string.ok)
                                .onPositive { di, _ ->
                                    di.dismiss()
                                }.onCancelListener { di ->
                                    di.dismiss()
                                }.show()
                        }
                    }

                    // Deletion uses the id carried by info, not the button's field, and then logs
                    // a delete event tagged "CompletePopup".
                    2 -> {
                        (context as DownloadControllerHolder).downloadController.deleteDownload(view.context, it.downloadId)

                        val properties: MutableMap<String, String?> = HashMap()
                        properties["title"] = it.title
                        properties["from"] = "CompletePopup"
                        Analytics.sendEvent(AnalyticsEvent.CLICK_DELETE_DOWNLOAD.setParameter(properties))
                    }
                }
            }.cancelable(true).canceledOnTouchOutside(true).build().show()

            // Logged when the dialog opens, whatever item is chosen later.
            val properties: MutableMap<String, String?> = HashMap()
            properties["title"] = it.title
            properties["state"] = "Complete"
            // fromPage may be null; the map type accepts null values.
            properties["from"] = button.fromPage
            Analytics.sendEvent(AnalyticsEvent.CLICK_DOWNLOAD_BUTTON.setParameter(properties))
        }
    }
}
