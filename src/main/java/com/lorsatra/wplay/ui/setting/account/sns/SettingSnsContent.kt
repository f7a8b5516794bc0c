package com.lorsatra.wplay.ui.setting.account.sns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import app.comment3.MaltTextCellCompose
import app.theme.ThemeAccessor
import common.ConnectSnsItem

/**
 * One row per sign-in provider, its switch showing whether the account is linked. A switch change
 * goes to the view model, which handles it like a click on that provider.
 */
@Composable
fun SettingSnsContent(
    snsItems: List<ConnectSnsItem>,
    viewModel: SettingSnsViewModel,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeAccessor.color.background)
            .verticalScroll(rememberScrollState()),
    ) {
        snsItems.forEach { item ->
            MaltTextCellCompose(
                label = AnnotatedString(item.title.get(context)),
                switchChecked = item.connected,
                onSwitchChange = { checked -> viewModel.onSwitchSettingItem(item.type, checked) },
            )
        }
    }
}
