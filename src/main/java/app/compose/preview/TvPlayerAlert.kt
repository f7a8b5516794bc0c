package app.compose.preview

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources11.ResourceStrings
import com.lorsatra.wplay.R
import app.res3.TvSaleSourceSelectDialog
import app.time.showToast
import app.ui.menu.PurchaseButtonActions
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel

/**
 * 이용권 구매 관련 화면.
 */
@Composable
fun TvPlayerAlert(
    activity: Activity,
    tvPlayerState: PurchaseState?,
    isDraverix: Boolean,
    isAmazonTv: Boolean,
    tvPlayerAlertNavigator: PurchaseButtonActions,
    actionOnBack: () -> Unit,
    actionOnPreview: (() -> Unit)?,
    model: TvPlayerViewModel = viewModel()
) {
    // The names the body uses for the caller's parameters.
    val context = activity
    val state = tvPlayerState
    val navigator = tvPlayerAlertNavigator
    val onClickClose = actionOnBack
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
            // On Draverix devices the player shows Draverix's billing info for these states
            // (TvPlayerEventHandler), so nothing is drawn here. NoTicketAlert's menus take, in
            // order: sign up or purchase, purchase (order), preview, sign in, back and upgrade;
            // Amazon TV offers no purchase, sign-up or upgrade entry.
            if (!isDraverix) {
                NoTicketAlert(
                    state,
                    if (isAmazonTv) null else NavigationAction(onClickClose, navigator, context, 1),
                    if (isAmazonTv) null else NavigationAction(onClickClose, navigator, context, 2),
                    actionOnPreview,
                    NavigationAction(onClickClose, navigator, context, 0),
                    onClickClose,
                    if (isAmazonTv) null else ({ navigator.onClickUpgrade(context) }),
                )
            }
        }

        is PurchaseState.ContentSelected -> {
            // Runs once each time the state becomes ContentSelected; a null contentCode is passed
            // as an empty string.
            LaunchedEffect(state) {
                navigator.onClickSales(context, state.contentCode.orEmpty())
            }
        }

        is PurchaseState.PlayerErrorOccurred -> {
            TvPlayerUnknownAlert(
                title = stringResource(ResourceStrings.aos_error_play_error_content_message_format, state.uuid.toString()),
                message = null,
                onClickClose = onClickClose,
            )
        }

        is PurchaseState.NeedPurchase -> {
            val subtitle = model.subtitle
            TvSaleSourceSelectDialog(
                title = subtitle,
                salesList = state.sales,
                onSalesClick = {
                    navigator.onClickSales(
                        context,
                        it.code.value,
                    )
                },
                onDismiss = onClickClose,
            )
        }

        is PurchaseState.DeviceList -> {
            ConcurrentPlayAlert(
                onClickClose = onClickClose,
                manageDevices = state.devices,
            )
        }

        // These states deliberately render nothing, and null is treated the same way.
        PurchaseState.LocalPin,
        PurchaseState.None,
        is PurchaseState.GroupMemberError,
        null, -> {}

        is PurchaseState.NeedRefresh -> {
            // Side effects run once per entry into NeedRefresh, not on each recomposition.
            LaunchedEffect(state) {
                model.init(context.intent)
            }
            // Before successAlertEvent emits, the "" fallback above shows no toast.
            LaunchedEffect(state, successAlertEvent) {
                if (successAlertEvent.isNotEmpty()) context.showToast(successAlertEvent)
            }
        }

        is PurchaseState.Certification -> {
            CertificationAlert(
                onClickEvent = NavigationAction(onClickClose, navigator, context, 4),
                onClickClose = onClickClose,
            )
        }

        is PurchaseState.ExcessOfLimit -> {
            // Requested once each time the state becomes ExcessOfLimit; the result arrives through
            // manageDevices.
            LaunchedEffect(state) {
                model.fetchManageDevices()
            }
            DeviceExcessAlert(
                onClickClose = onClickClose,
                onClickConfirm = {
                    manageDevicesOpend.value = true
                },
            )
        }

        is PurchaseState.Unknown -> {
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
        val deviceRemovedMessage = stringResource(R.string.aos_tv_device_deregistered)
        DeviceSelectDialog(
            devices = manageDevices.value.orEmpty(),
            onClickClose = { manageDevicesOpend.value = false },
            onClickDeleteDevice = {
                // The device's identifier; on success the view model sets NeedRefresh and the
                // message for the toast above.
                model.removeDevice(it, deviceRemovedMessage)
                manageDevicesOpend.value = false
            },
        )
    }
}
