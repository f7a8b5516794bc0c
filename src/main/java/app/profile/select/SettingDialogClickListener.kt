/*
 * Runs the confirmed action of the delete-cache or logout dialog that SettingMenuHandler opens,
 * each path sending its analytics event first.
 */
package app.profile.select

import app.analytics.TrackingEvent
import android.app.NotificationManager
import android.content.Context
import com.lorsatra.wplay.ui.setting.SettingFragment
import app.tellenia.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tracking.Analytics

// Mode 0 confirms clearing the cache, any other mode confirms the logout
class SettingDialogClickListener(val fragment: SettingFragment, val mode: Int) : MessageDialog.OnButtonClickListener {

    override fun onClick(dialog: MessageDialog, action: MessageDialog.ButtonType) {
        when (this.mode) {
            0 -> {
                Analytics.sendEvent(TrackingEvent.CLEAR_CACHE)
                // The confirm dialog is not dismissed on this path; clearCache receives the
                // progress dialog instead.
                val progressDialog = MessageDialog.Builder(fragment.context).showProgress().content(2132017259).show()
                // The cache is cleared off the main thread while the progress dialog is shown
                CoroutineScope(Dispatchers.Default).launch {
                    fragment.clearCache(progressDialog)
                }
            }
            else -> {
                dialog.dismiss()

                Analytics.sendEvent(TrackingEvent.LOGOUT)

                // Incomplete downloads are removed and all notifications cancelled before logout
                // is requested.
                fragment.viewModel.removeIncompleteDownloads()

                // A null context or a failed cast gives null, so cancelAll is simply skipped.
                val manager = fragment.context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                manager?.cancelAll()

                // Mode 1 of SettingNavigationAction sends the app back to its initial screen once
                // logout calls it.
                fragment.viewModel.logout(SettingNavigationAction(fragment, 1))
            }
        }
    }
}
