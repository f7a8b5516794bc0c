package com.lorsatra.wplay.ui.setting.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import app.comment3.MaltTextCellCompose
import app.settings.SettingsMenuItem
import app.theme.ThemeAccessor

/**
 * The developer menu: one row per admin item, in the order the items are declared. Toggles show
 * their current state in a switch; a switch change goes to the view model, which toggles the
 * setting and answers with the stored state. The other rows are clicks that the view model hands
 * back to the fragment as click actions (copy the registration id, open the stream test, edit the
 * cast receiver id ...). The last row lists the media capabilities of this device.
 */
@Composable
fun SettingAdminContent(
    settingAdminFragment: SettingAdminFragment,
    displayNames: String,
    showLogger: Boolean,
    checkedDeliberationTest: Boolean,
    registrationId: String,
    checkedCastBeta: Boolean,
    checkedDebugWebView: Boolean,
    checkedPlayerLicenseProxy: Boolean,
) {
    val viewModel = settingAdminFragment.viewModel
    val resources = LocalContext.current.resources
    val switchItem: @Composable (SettingsMenuItem, Boolean) -> Unit = { item, checked ->
        MaltTextCellCompose(
            label = AnnotatedString(item.getTitle(resources)),
            switchChecked = checked,
            onSwitchChange = { check -> viewModel.onSwitchSettingItem(item, check) },
        )
    }
    val clickItem: @Composable (SettingsMenuItem, String?) -> Unit = { item, subText ->
        MaltTextCellCompose(
            label = AnnotatedString(item.getTitle(resources)),
            subText = subText?.let { AnnotatedString(it) },
            modifier = Modifier.clickable { viewModel.onClickSettingItem(item) },
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeAccessor.color.background),
    ) {
        switchItem(SettingsMenuItem.DELIBERATION, checkedDeliberationTest)
        clickItem(SettingsMenuItem.REGISTRATION_ID, registrationId)
        clickItem(SettingsMenuItem.RESET_WELCOME_DA, null)
        clickItem(SettingsMenuItem.STREAM_TEST, null)
        switchItem(SettingsMenuItem.CAST_BETA, checkedCastBeta)
        clickItem(SettingsMenuItem.CAST_BETA_ID, null)
        switchItem(SettingsMenuItem.WEBVIEW_DEBUG, checkedDebugWebView)
        clickItem(SettingsMenuItem.RESET_TOOLTIP, null)
        clickItem(SettingsMenuItem.TEST_BANNER, null)
        clickItem(SettingsMenuItem.SELECT_ADMIN_SERVER, null)
        switchItem(SettingsMenuItem.LOGGER_VIEW, showLogger)
        switchItem(SettingsMenuItem.PLAYER_LICENSE_PROXY, checkedPlayerLicenseProxy)
        MaltTextCellCompose(label = AnnotatedString(displayNames), divider = false)
    }
}
