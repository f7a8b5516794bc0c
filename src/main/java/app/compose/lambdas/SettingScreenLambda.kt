/*
 * Restarts one of two settings composables: kind 0 calls SettingRoute with a TvSettingViewModel
 * and its callbacks, and kind 1 calls SettingContentScreen with the chosen menu items and two view
 * models. Each public constructor writes its arguments into fixed slots, so the slot a value is
 * in, not the field's name, decides what it holds. The primary constructor is private, so kind is
 * only ever 0 or 1. flags, flags2 and changed are stored, but invoke never reads them.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvClientCenterViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel
import app.preview.SettingContentScreen
import app.settings2.SettingItem
import app.settings2.SettingMenu

// The fields are named after kind 0; kind 1 stores its menu items, view models and callbacks in the same slots.
class SettingScreenLambda private constructor(
    val kind: Int,
    val onClickEditProfile: Function0<Unit>,
    val onClickCertificate: Function0<Unit>,
    val onClickPurchase: Function0<Unit>,
    val onClickCharge: Function0<Unit>,
    val onClickLogin: Function0<Unit>,
    val onClickLogOut: Function0<Unit>,
    val onClickServer: Function1<Any?, Unit>,
    val flags: Int,
    val flags2: Int,
    val changed: Int,
    val viewModel: Any?,
    val onClickDraveRixSync: Any?,
    val onClickUpgrade: Any?,
    val onBackPressed: Any?,
) : @Composable () -> Unit {

    /**
     * Kind 0 keeps each callback in its same-named slot and puts the view model into viewModel.
     * onClickDraveRixSync, onClickUpgrade and onBackPressed go into their Any?-typed slots and are
     * cast back to Function0 in invoke.
     */
    constructor(
        viewModel: TvSettingViewModel,
        onClickEditProfile: Function0<Unit>,
        onClickCertificate: Function0<Unit>,
        onClickPurchase: Function0<Unit>,
        onClickCharge: Function0<Unit>,
        onClickLogin: Function0<Unit>,
        onClickLogOut: Function0<Unit>,
        onClickDraveRixSync: Function0<Unit>,
        onClickUpgrade: Function0<Unit>,
        onClickServer: Function1<Any?, Unit>,
        onBackPressed: Function0<Unit>,
        flags: Int,
        flags2: Int,
        changed: Int,
    ) : this(
        0,
        onClickEditProfile, onClickCertificate, onClickPurchase,
        onClickCharge, onClickLogin, onClickLogOut,
        onClickServer,
        flags, flags2, changed,
        viewModel, onClickDraveRixSync, onClickUpgrade, onBackPressed,
    )

    /**
     * Kind 1 places onClickUpgrade and onClickDraveRixSync in the onClickLogin and onClickLogOut
     * slots, so SettingContentScreen receives them in those positions.
     */
    constructor(
        mainMenuItem: SettingMenu,
        subMenuItem: SettingItem,
        onClickEditProfile: Function0<Unit>,
        onClickCertificate: Function0<Unit>,
        onClickPurchase: Function0<Unit>,
        onClickCharge: Function0<Unit>,
        onClickUpgrade: Function0<Unit>,
        onClickDraveRixSync: Function0<Unit>,
        onClickServer: Function1<Any?, Unit>,
        accountInfoViewModel: TvAccountInfoViewModel,
        clientCenterViewModel: TvClientCenterViewModel,
        flags: Int,
        flags2: Int,
        changed: Int,
    ) : this(
        1,
        onClickEditProfile, onClickCertificate, onClickPurchase,
        onClickCharge, onClickUpgrade, onClickDraveRixSync,
        onClickServer,
        flags, flags2, changed,
        mainMenuItem, subMenuItem, accountInfoViewModel, clientCenterViewModel,
    )

    /**
     * At run time a cast to Function0<Unit> checks only the Function0 interface, because the Unit
     * type argument is erased.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Only kind 1 reaches the else branch, since the two public constructors set kind to 0 or
        // 1.
        when (kind) {
            0 -> {
                // SettingRoute receives onClickLogin and onClickLogOut from their own slots, then
                // onClickDraveRixSync and onClickUpgrade, then onClickServer and onBackPressed
                // last.
                SettingRoute(
                    viewModel as TvSettingViewModel,
                    onClickEditProfile, onClickCertificate, onClickPurchase,
                    onClickCharge, onClickLogin, onClickLogOut,
                    onClickDraveRixSync as Function0<Unit>,
                    onClickUpgrade as Function0<Unit>,
                    onClickServer,
                    onBackPressed as Function0<Unit>,
                )
            }
            else -> {
                // For kind 1 the slots are reused: viewModel holds the main menu item,
                // onClickDraveRixSync the sub item, and onClickUpgrade and onBackPressed the two
                // view models.
                SettingContentScreen(
                    viewModel as SettingMenu,
                    onClickDraveRixSync as SettingItem,
                    onClickEditProfile, onClickCertificate,
                    onClickPurchase, onClickCharge,
                    onClickLogin, onClickLogOut,
                    onClickServer,
                    onClickUpgrade as TvAccountInfoViewModel,
                    onBackPressed as TvClientCenterViewModel,
                )
            }
        }
    }
}
