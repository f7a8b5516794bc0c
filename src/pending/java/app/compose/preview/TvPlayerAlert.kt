package app.compose.preview

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources11.ResourceStrings
import app.sale.TvSaleSourceSelectDialog
import app.time.showToast
import app.ui.menu.PurchaseButtonActions
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel

/**
 * 이용권 구매 관련 화면.
 */
@Composable
fun TvPlayerAlert(
    context: Activity,
    state: PurchaseState?,
    showOptions: Boolean,
    noTicket: Boolean,
    navigator: PurchaseButtonActions,
    onClickClose: () -> Unit,
    onNoTicketAction: (() -> Unit)?,
    model: TvPlayerViewModel = viewModel()
) {
    // Kept across recompositions so the picker opened from DeviceExcessAlert survives state
    // updates.
    val manageDevicesOpend = remember { mutableStateOf(false) }
    val manageDevices = model.manageDevices.observeAsState()
    val successAlertEvent = model.successAlertEvent.observeAsState().value ?: ""
    when (state) {
        // 아래 조건은 NoTicketAlert 라는 동일한 alert을 사용함
        is PurchaseState.UserLoaded,
        PurchaseState.NoSession,
        PurchaseState.Upgrade -> {
            // noTicket takes priority over showOptions; when noTicket is false and showOptions is
            // true, nothing is drawn for these states.
            if (noTicket) {
                NoTicketAlert(
                    state,
                    onClickRefresh = onNoTicketAction,
                    onClickLogin = {
                        navigator.onClickLogin(context)
                        onClickClose()
                    },
                    onClickClose = onClickClose,
                )
            } else if (!showOptions) {
                // Unlike the noTicket variant, this one wires the sales, ticket and other-account
                // actions; only the account switch leaves the alert open.
                NoTicketAlert(
                    state = state,
                    onClickSales = {
                        navigator.onClickSales(context)
                        onClickClose()
                    },
                    onClickTickets = {
                        navigator.onClickMyTicket(context)
                        onClickClose()
                    },
                    onClickRefresh = onNoTicketAction,
                    onClickLogin = {
                        navigator.onClickLogin(context)
                        onClickClose()
                    },
                    onClickClose = onClickClose,
                    onClickAnotherAccount = { navigator.onClickAnotherAccount(context) },
                )
            }
        }

        is PurchaseState.ContentSelected -> {
            // Runs on every recomposition while the state stays ContentSelected, so navigation can
            // fire more than once; a null contentCode is passed as an empty string.
            navigator.onClickSales(context, state.contentCode.orEmpty())
        }

        is PurchaseState.PlayerError2 -> {
            TvPlayerUnknownAlert(
                title = stringResource(ResourceStrings.aos_error_play_error_content_message_format, state.uuid.toString()),
                message = null,
                onClickClose = onClickClose,
            )
        }

        is PurchaseState.NeedPurchase -> {
            val subtitle = model.subtitle
            TvSaleSourceSelectDialog(
                contentName = subtitle,
                sales = state.sales,
                onClickPurchase = {
                    navigator.onClickSales(
                        activity = context,
                        saleTicketId = it,
                        contentName = subtitle,
                    )
                },
                onClickClose = onClickClose,
            )
        }

        is PurchaseState.DeviceList -> {
            ConcurrentPlayAlert(
                onCancel = onClickClose,
                devices = state.devices,
            )
        }

        // These states deliberately render nothing, and null is treated the same way.
        PurchaseState.LocalPin,
        PurchaseState.None,
        is PurchaseState.GroupMemberError,
        null, -> {}

        is PurchaseState.NeedRefresh -> {
            // Side effects run directly in composition: init and the toast repeat on each
            // recomposition until the state leaves NeedRefresh.
            model.init(context.intent)
            // Before successAlertEvent emits, this shows an empty-string toast because of the ""
            // fallback above.
            context.showToast(successAlertEvent)
        }

        is PurchaseState.Certification -> {
            CertificationAlert(
                handler = {
                    navigator.onClickCertification(context)
                    onClickClose()
                },
                onClickClose = onClickClose,
            )
        }

        is PurchaseState.ExcessOfLimit -> {
            // Called on every recomposition of this branch, so the device list may be requested
            // repeatedly; the result arrives through manageDevices.
            model.fetchManageDevices()
            DeviceExcessAlert(
                onClickCancel = onClickClose,
                onClickExit = {
                    manageDevicesOpend.value = true
                },
            )
        }

        is PurchaseState.UnknownError -> {
            TvPlayerUnknownAlert(
                title = state.title,
                message = state.message,
                onClickClose = onClickClose,
            )
        }
    }
    // Drawn after the when block, so the device picker stays open on top even if the state changes
    // away from ExcessOfLimit.
    if (manageDevicesOpend.value) {
        DeviceSelectDialog(
            devices = manageDevices.value.orEmpty(),
            onCancel = { manageDevicesOpend.value = false },
            onClickDevice = {
                model.onDeviceSelected(context, it)
                manageDevicesOpend.value = false
            },
        )
    }
}
