@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contentdetail.dialog

import app.account.model.AccountInfo
import app.content.actions.DialogActionListener
import agerating.UserAgeRatingLabel
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import badge.FeatureBadges
import badge.renderBadge
import button.SubButtonRenderer
import clickable.ClickableSection
import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell
import com.lorsatra.remote.model.Device
import com.lorsatra.wplay.contentDetail.model.ContentDetailSubPageType
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.party.partypage.PartyPageViewModel
import com.lorsatra.wplay.party.partypage.partyPageScreenContent
import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityFragment
import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment
import app.contentaction.ContentDialogState
import contentaction.SubPageDialogState
import app.deliberation3.DeliberationUi
import app.deliberation3.MediaRatingUi
import device.DeviceItem
import ending.EndingNextEpisode
import ending.EndingOverlay
import ending.EndingVideoState
import indicator.IndicatorState
import indicator.RollingDot
import party.PartyPageState
import admin.passcode.AdminPasscodeDialog
import passcode.PasscodeProvider
import player.PlayerControllerBox
import profile.ProfileEditView
import app.domain.rating.UserAgeRating
import app.settings.SettingsMenuItem
import app.settings.SettingItem
import app.settings.SettingItemClickListener
import app.settings.SettingItemCompose
import settings.SettingItemType
import slot.LeadingContent
import slot.ListItem
import slot.ListItemRow
import slot.TrailingContent
import subpage.ContentDetailSubPageTopBar

// Restart lambda shared by several composables; [index] selects which one is called again.
class ComposableContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each branch casts first and second to the parameter types of its target; a mismatch between
     * index and arguments fails with ClassCastException at recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // The index chooses which composable is restarted, so a given index must always be created
        // with the same argument types.
        when (index) {
            0 -> ContentDetailDialog(
                first as ContentDialogState,
                second as DialogActionListener,
                composer,
                updateChangedFlags(changed or 1)
            )
            1 -> ContentDetailSubPageDialog(
                first as SubPageDialogState,
                second as DialogActionListener,
                composer,
                updateChangedFlags(changed or 1)
            )
            2 -> FeatureBadges(
                first as Modifier,
                second as List<Badge>,
                composer,
                updateChangedFlags(changed or 1)
            )
            3 -> renderBadge(
                first as Modifier,
                second as Badge,
                composer,
                updateChangedFlags(changed or 1)
            )
            4 -> ProfileEditView(
                first as AccountInfo,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            5 -> UserAgeRatingLabel(
                first as UserAgeRating,
                second as Modifier,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Member composables take their receiver through first and their only parameter
            // through second.
            6 -> (first as SubButtonRenderer).SubButtonText(
                second as String,
                composer,
                updateChangedFlags(changed or 1)
            )
            7 -> ContentDetailSubPageTopBar(
                first as ContentDetailSubPageType,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            8 -> MaltAdsBannerCell(
                first as MaltAdsBannerCell.Data,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Leading and trailing content share the same parameter type, G.m_2, and differ only
            // by receiver.
            9 -> (first as LeadingContent).Content(
                second as G.m_2,
                composer,
                updateChangedFlags(changed or 1)
            )
            10 -> ListItemRow(
                first as ListItem,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            11 -> (first as TrailingContent).Content(
                second as G.m_2,
                composer,
                updateChangedFlags(changed or 1)
            )
            12 -> SettingsMenuItem(
                first as SettingItemType,
                second as SettingItemClickListener,
                composer,
                updateChangedFlags(changed or 1)
            )
            13 -> RollingDot(
                first as Modifier,
                second as IndicatorState,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Unlike every other branch, this passes changed unmodified before the composer and
            // forwards the incoming i, so the force bit is not added here.
            14 -> partyPageScreenContent(
                first as PartyPageViewModel,
                second as PartyPageState,
                changed,
                composer,
                i
            )
            15 -> (first as SettingSubtitleSizeFragment).SubtitleSizeItem(
                second as SubtitleSizeType,
                composer,
                updateChangedFlags(changed or 1)
            )
            16 -> (first as VideoQualitySettingFragment).VideoQualityItem(
                second as VideoQualityType,
                composer,
                updateChangedFlags(changed or 1)
            )
            17 -> AdminPasscodeDialog(
                first as PasscodeProvider,
                second as (String) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            18 -> SettingItemCompose(
                first as SettingItem,
                second as SettingItemClickListener,
                composer,
                updateChangedFlags(changed or 1)
            )
            19 -> (first as SettingDownloadQualityFragment).DownloadQualityItem(
                second as DownloadQualityType,
                composer,
                updateChangedFlags(changed or 1)
            )
            20 -> ClickableSection(
                first as Modifier,
                second as (Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            21 -> DeviceItem(
                first as Device,
                second as (Device) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // The slot is cast to a composable lambda taking one argument plus composer and flags.
            22 -> PlayerControllerBox(
                first as Modifier,
                second as (Any?, Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            23 -> DeliberationUi(
                first as DeliberationOld,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            24 -> MediaRatingUi(
                first as String,
                second as List<String>,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> EndingOverlay(
                first as EndingVideoState,
                second as EndingNextEpisode,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
