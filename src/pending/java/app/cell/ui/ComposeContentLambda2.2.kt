package app.cell.ui

// Types of app.cell.ui.ComposeContentLambda2's invoke that cannot be built here (not compiled), moved
// verbatim: TvPlaySettingDetailView, hostInfoContent, datesComposable, DateInfoSection,
// CheckProfilePasscodeRoute and EndingRatingMenuItemUi are absent from this tree; SetProfilePasscodeRoute
// (app/callbacks5/SetProfilePasscodeScreenKt.kt) is a @Composable that takes no Composer; ContentDetailHeaderThumbnail takes a Thumbnail2,
// MaltFeatureBadge a TheaterBadge, MenuButton a MenuItem2, TvContentDetailHeader a HeaderInfo,
// ListItemPartyCellLayout a @Composable content and the private DotRow a SnapshotStateList<Boolean>,
// where these types hold other types.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import cell.DotRow
import cellplay.CellPlayLoadingStates
import checkpasscode.CheckProfilePasscodeRoute
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeaderState
import com.lorsatra.wplay.party.detail.Host
import com.lorsatra.wplay.party.detail.hostInfoContent
import com.lorsatra.wplay.party.reserve.ui.datesComposable
import dateinfo.DateInfoSection
import ending.EndingRatingMenuItemUi
import ending.EndingVideoState
import playsetting.TvPlaySettingDetailView
import setpasscode.SetProfilePasscodeRoute
import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel
import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeader
import java.util.Date

        0 -> {
            val thumbnail = secondArg as ContentDetailHeader.Thumbnail
            // OR-ing 1 sets the lowest bit of the changed mask before updateChangedFlags adjusts
            // it, so the re-invoked composable treats this as a forced recomposition. For example,
            // a stored firstInt of 6 becomes 7.
            ContentDetailHeaderThumbnail(firstArg as Modifier, thumbnail, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        4 -> {
            val subMenuItem = firstArg as SettingItem
            TvPlaySettingDetailView(subMenuItem, secondArg as TvPlayerSettingViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        7 -> {
            val badge = secondArg as MaltFeatureBadge.FeatureBadgeSpec
            MaltFeatureBadge(firstArg as Modifier, badge, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        8 -> {
            val menuItem = secondArg as MenuItem
            MenuButton(firstArg as Modifier, menuItem, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        13 -> {
            val cellPlayLoadingStates = secondArg as CellPlayLoadingStates
            // Unlike the other branches, firstInt is a real argument of DotRow here, and secondInt
            // carries the changed mask. DotRow receives no separate default mask.
            DotRow(firstArg as Modifier, firstInt, cellPlayLoadingStates, composer as Composer, updateChangedFlags(secondInt or 1))
            Unit
        }
        14 -> {
            // Here flags is used directly as the changed mask and must be an Int, or the cast
            // throws. firstInt and secondInt are ordinary arguments, not masks.
            val changed = flags as Int
            // The branch value is whatever hostInfoContent returns, not an explicit Unit as in the
            // other branches.
            hostInfoContent(firstArg as Modifier, secondArg as Host, firstInt, secondInt, composer as Composer, changed)
        }
        15 -> {
            // Like branch 14, the mask comes from flags, and firstInt and secondInt are ordinary
            // arguments of datesComposable.
            val changed = flags as Int
            val onSelect = secondArg as (Any?) -> Unit
            // Only the List type itself is checked at runtime. The element type is not verified,
            // so wrong elements surface later, inside datesComposable.
            datesComposable(firstArg as List<*>, firstInt, onSelect, secondInt, composer as Composer, changed)
        }
        16 -> {
            // The composable takes its value before the Modifier, so the stored order is swapped
            // in the call. Branches 18, 19 and 25 do the same.
            DateInfoSection(secondArg as Date, firstArg as Modifier, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        17 -> {
            val navController = firstArg as androidx.navigation.e_2
            SetProfilePasscodeRoute(navController, secondArg as SetProfilePasscodeViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        19 -> {
            val state = secondArg as TvContentDetailHeaderState
            TvContentDetailHeader(state, firstArg as Modifier, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        21 -> {
            val navController = firstArg as androidx.navigation.e_2
            CheckProfilePasscodeRoute(navController, secondArg as CheckProfilePasscodeViewModel, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        23 -> {
            val content = secondArg as (Composer, Int) -> Unit
            ListItemPartyCellLayout(firstArg as Modifier, content, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
        else -> {
            // Catch-all branch: it handles type 26 and any other unlisted value.
            val state = firstArg as EndingVideoState
            EndingRatingMenuItemUi(state, secondArg as (Any?) -> Unit, composer as Composer, updateChangedFlags(firstInt or 1), secondInt)
            Unit
        }
