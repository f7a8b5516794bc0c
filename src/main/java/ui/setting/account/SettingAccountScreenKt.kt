/*
 * Builds the account settings screen: a Scaffold whose top bar calls onBackPress, and whose
 * content collects the view model's state flows and lays the setting rows out in a scrolling
 * column. Every row gets the view model as its click listener, so all taps go back into it. Most
 * rows appear only for a chief user. The adult-verification row depends only on its own visible
 * flag. A certification dialog is drawn over the list while its flag is set, and the pend-ticket
 * entry is drawn last through PendTicketButton.
 */
package ui.setting.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.ui.MaltTopAppBar
import app.settings.SettingItemClickListener
import app.settings.SettingItemCompose
import app.settings.SettingsMenuItem
import app.theme.ThemeAccessor
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.SecondaryMaltButtonColors
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel

/**
 * The view model is passed as the listener both to SettingItemCompose and to PendTicketButton, so
 * it must implement SettingItemClickListener.
 */
@Composable
fun SettingAccountScreen(
    viewModel: SettingAccountViewModel,
    onBackPress: () -> Unit,
    doCertification: () -> Unit
) {
    Scaffold(
        topBar = {
            MaltTopAppBar(
                title = stringResource(R.string.account),
                navigationIconRes = R.drawable.ic_arrow,
                onNavigationClick = { onBackPress() }
            )
        },
        content = { innerPadding ->
            val userEmailSettingItem by viewModel.userEmailSettingItem.collectAsState()
            val emailSettingItemType by viewModel.emailSettingItemType.collectAsState()
            val verifyAdultItem by viewModel.verifyAdultItem.collectAsState()
            val passwordSettingItemType by viewModel.passwordSettingItemType.collectAsState()
            val isPasswordInitialized by viewModel.isPasswordInitialized.collectAsState()
            val showSnsConnectSetting by viewModel.showSnsConnectSetting.collectAsState()
            val pendTicketSettingItemType by viewModel.pendTicketSettingItemType.collectAsState()
            val isChiefUser by viewModel.isChiefUser.collectAsState()
            val shouldShowNeedCertificationDialog by viewModel.shouldShowNeedCertificationDialog.collectAsState()

            if (shouldShowNeedCertificationDialog) {
                // Confirming the dialog clears the view model's flag before starting
                // doCertification. Cancelling only clears the flag. Either way the dialog leaves
                // on the next recomposition.
                NeedCertificatedDialog(
                    doCertification = {
                        viewModel.dismissNeedCertificationDialog()
                        doCertification()
                    },
                    onDismissErrorDialog = { viewModel.dismissNeedCertificationDialog() }
                )
            }

            Column(
                modifier = Modifier
                    .background(color = ThemeAccessor.color.background)
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The account-email row needs two things: the user must be a chief user, and the
                // item's own visible flag must be true.
                if (isChiefUser) {
                    if (userEmailSettingItem.visible) {
                        SettingItemCompose(
                            settingItem = userEmailSettingItem,
                            actionListener = viewModel
                        )
                    }
                    // Whether the email-setting row appears depends on isPasswordInitialized, not
                    // on the email item's visibility. Its menu type comes from a flow, so the view
                    // model picks which variant is drawn.
                    if (isPasswordInitialized) {
                        SettingItemCompose(
                            settingItemType = emailSettingItemType,
                            actionListener = viewModel
                        )
                    }
                }

                // This check sits outside both chief-user blocks. A non-chief user therefore sees
                // at most this single row.
                if (verifyAdultItem.visible) {
                    SettingItemCompose(
                        settingItem = verifyAdultItem,
                        actionListener = viewModel
                    )
                }

                // Every row from here to the end of the column is limited to chief users.
                if (isChiefUser) {
                    // The password row also takes its type from a flow, unlike the fixed privacy,
                    // age-rating and payments rows below.
                    SettingItemCompose(
                        settingItemType = passwordSettingItemType,
                        actionListener = viewModel
                    )
                    SettingItemCompose(
                        settingItemType = SettingsMenuItem.SETTING_PRIVACY,
                        actionListener = viewModel
                    )
                    // The connect-account row is added only while showSnsConnectSetting is true.
                    if (showSnsConnectSetting) {
                        SettingItemCompose(
                            settingItemType = SettingsMenuItem.SETTING_CONNECT_ACCOUNT,
                            actionListener = viewModel
                        )
                    }
                    SettingItemCompose(
                        settingItemType = SettingsMenuItem.AGE_RATING,
                        actionListener = viewModel
                    )

                    // The spacer has a minimum height of 26dp. It sets the payments-history row
                    // apart from the group above it.
                    Spacer(modifier = Modifier.heightIn(min = 26.dp))

                    SettingItemCompose(
                        settingItemType = SettingsMenuItem.PAYMENTS_HISTORY,
                        actionListener = viewModel
                    )

                    // A spacer of at least 24dp separates the payments row from the pend-ticket
                    // button.
                    Spacer(modifier = Modifier.heightIn(min = 24.dp))

                    // A null type hides the button. A non-null type still draws nothing unless it
                    // is ABLE_PEND_TICKET or CANCEL_PEND_TICKET.
                    if (pendTicketSettingItemType != null) {
                        PendTicketButton(
                            item = pendTicketSettingItemType!!,
                            listener = viewModel
                        )
                    }
                }
            }
        }
    )
}

// Only the pend-ticket menu types are rendered as a button; other types draw nothing.
@Composable
fun PendTicketButton(item: SettingsMenuItem, listener: SettingItemClickListener) {
    // The same item is handed back to onClickSettingItem. This lets the listener tell an able
    // click from a cancel click.
    if (item == SettingsMenuItem.ABLE_PEND_TICKET || item == SettingsMenuItem.CANCEL_PEND_TICKET) {
        // The button label comes from item.getTitle with the current context's resources. The
        // secondary colors are copied with primary10 set as the content color for both the enabled
        // and the disabled state, so the text color does not change when the button is disabled.
        MaltButton(
            text = item.getTitle(LocalContext.current.resources),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .heightIn(min = 48.dp),
            size = MaltButtonSize.LARGE,
            colors = SecondaryMaltButtonColors(true).copy(
                contentColor = ThemeAccessor.color.primary10,
                disabledContentColor = ThemeAccessor.color.primary10
            ),
            onClick = {
                listener.onClickSettingItem(item)
            }
        )
    }
}
