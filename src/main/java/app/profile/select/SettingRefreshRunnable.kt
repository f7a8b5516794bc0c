/*
 * Runnable given to the retry-payment and resubscribe dialogs; whatever the mode, running it
 * refreshes the user settings in the view model.
 */
package app.profile.select

import com.lorsatra.wplay.ui.setting.SettingFragment

class SettingRefreshRunnable(val fragment: SettingFragment, val mode: Int) : Runnable {
    override fun run() {
        when (this.mode) {
            0 -> {
                fragment.viewModel.refreshUserSetting()
            }
            1 -> {
                fragment.viewModel.refreshUserSetting()
            }
            else -> {
                fragment.viewModel.refreshUserSetting()
            }
        }
    }
}
