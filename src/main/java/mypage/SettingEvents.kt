package mypage

import com.lorsatra.wplay.ui.setting.SettingViewModel
import kotlinx.coroutines.flow.filter

/**
 * The settings screen's own reaction to its state, run once from the view model's scope: each
 * time the user turns out to be logged in (at start or after a login), the cash balance is
 * reloaded, since the cash rows are shown only to logged-in users. Suspends until the scope ends.
 */
suspend fun SettingViewModel.observeSettingEvents() {
    isLoggedIn
        .filter { it }
        .collect { refreshCash() }
}
