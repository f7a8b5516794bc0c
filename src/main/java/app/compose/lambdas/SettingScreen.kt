/*
 * Builds a TV settings screen of three side-by-side panels: a main menu, a sub menu for the chosen
 * main menu, and a content panel for the chosen sub item. SettingRoute takes the menu list from
 * the view model, installs the back handler and passes every click callback down to SettingLayout.
 * SettingLayout holds the two pieces of selection state. Picking a main menu clears the sub item,
 * and picking a sub item narrows both menus and slides the content panel into view. A chosen
 * server goes to the view model before it reaches the caller's callback.
 */
package app.compose.lambdas

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.devsettings.model.Environment2 as Environment
import app.preview.SettingContentScreen
import app.settings2.SettingItem
import app.settings2.SettingMenu
import app.tv.text.AppColors
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel
import focus.keys.onDpadEvent

@Composable
fun SettingRoute(
    model: TvSettingViewModel = hiltViewModel(),
    onClickEditProfile: () -> Unit,
    onClickCertificate: () -> Unit,
    onClickPurchase: () -> Unit,
    onClickCharge: () -> Unit,
    onClickLogin: () -> Unit,
    onClickLogOut: () -> Unit,
    onClickDraveRixSync: () -> Unit,
    onClickUpgrade: () -> Unit,
    onClickServer: (Environment) -> Unit,
    onBackPressed: () -> Unit,
) {
    val menuList = model.getMainMenuItems()
    // While this composable is in composition, system back goes to onBackPressed instead of the
    // default handling.
    BackHandler(onBack = onBackPressed)
    SettingLayout(
        menuList,
        onClickEditProfile,
        onClickCertificate,
        onClickPurchase,
        onClickCharge,
        onClickLogin,
        onClickLogOut,
        onClickDraveRixSync,
        onClickUpgrade,
    ){
        // changeServer is always called before onClickServer, so the view model is updated first
        // for every server chosen.
        model.changeServer(it)
        onClickServer(it)
    }
}

@Composable
fun SettingLayout(
    menuList: List<SettingMenu>,
    onClickEditProfile: () -> Unit,
    onClickCertificate: () -> Unit,
    onClickPurchase: () -> Unit,
    onClickCharge: () -> Unit,
    onClickLogin: () -> Unit,
    onClickLogOut: () -> Unit,
    onClickDraveRixSync: () -> Unit,
    onClickUpgrade: () -> Unit,
    onClickServer: (Environment) -> Unit,
) {
    // Both values are kept across recompositions by remember but reset if SettingLayout leaves
    // composition. The screen starts on ACCOUNT_INFO with no sub item open.
    var selectedMenu: SettingMenu by remember {
        mutableStateOf(SettingMenu.ACCOUNT_INFO)
    }
    var showSubContent: SettingItem by remember {
        mutableStateOf(SettingItem.NONE)
    }
    val focusManager = LocalFocusManager.current

    Row (
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Once a sub item is open, the weights drop from 0.26 to 0.18 for the main menu and from
        // 0.68 to 0.48 for the sub menu. The two weights sum to about 0.94 when closed and 0.66
        // when open, which leaves room for the 325dp content panel.
        MainMenu(
            menuList,
            {
                // Clearing the sub item closes the content panel whenever another main menu is
                // picked, so content from the previous menu is not left showing. The cast throws
                // if MainMenu passes anything other than a SettingMenu.
                selectedMenu = it as SettingMenu
                showSubContent = SettingItem.NONE
            },
            Modifier.weight(if (showSubContent == SettingItem.NONE) 0.26041666f else 0.17708333f),
            selectedMenu,
        )

        // The chosen sub item comes back through this callback into showSubContent, which drives
        // both weights and the content panel's width and offset.
        SubMenu(
            selectedMenu,
            { showSubContent = it as SettingItem },
            Modifier.weight(if (showSubContent == SettingItem.NONE) 0.68125f else 0.484375f),
            showSubContent,
            onClickLogin,
            onClickLogOut,
        )

        // Slides the content panel in from the right once a sub item is chosen
        val sub_content_offset_x by animateDpAsState(
            targetValue = if (showSubContent == SettingItem.NONE) 325.dp else 0.dp,
            animationSpec = tween(50, easing = LinearOutSlowInEasing), label = "",
        )

        // While no sub item is open, this column sits 325dp to the right and its inner column is
        // 0dp wide. On opening, the offset animates to 0dp over 50ms, but the width switches at
        // once.
        Column(
            modifier = Modifier.absoluteOffset(x= sub_content_offset_x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // A left D-pad press inside the panel moves focus left, toward the menus beside it.
            Column (
                modifier = Modifier.width(if (showSubContent == SettingItem.NONE) 0.dp else 325.dp)
                    .background(AppColors.tvDetailBlack)
                    .onDpadEvent(
                        onLeft = { focusManager.moveFocus(FocusDirection.Left) }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){

                SettingContentScreen(
                    selectedMenu,
                    showSubContent,
                    onClickEditProfile,
                    onClickCertificate,
                    onClickPurchase,
                    onClickCharge,
                    onClickUpgrade,
                    onClickDraveRixSync,
                    onClickServer,
                )
            }
        }
    }
}
