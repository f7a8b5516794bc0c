package app.contentdetail.dialog

// Indices 2, 5, 9-12, 14-16, 19, 20, 22, 24 and the fallback of
// app.contentdetail.dialog.ComposableContentLambda's invoke. They restart composables this tree and its
// libraries lack (FeatureBadges, UserAgeRatingLabel, ListItemRow, SettingsMenuItem(SettingItemType, ...),
// the party page screen content, the subtitle-size, video-quality and download-quality fragment
// items, ClickableSection, PlayerControllerBox, MediaRatingUi(String, List<String>), EndingOverlay) or
// slot content over the obfuscated G.m_2. Nothing in the tree builds these indices.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import agerating.UserAgeRatingLabel
import badge.FeatureBadges
import clickable.ClickableSection
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.party.partypage.PartyPageViewModel
import com.lorsatra.wplay.party.partypage.partyPageScreenContent
import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityFragment
import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment
import app.deliberation3.MediaRatingUi
import ending.EndingNextEpisode
import ending.EndingOverlay
import ending.EndingVideoState
import party.PartyPageState
import player.PlayerControllerBox
import app.domain.rating.UserAgeRating
import settings.SettingItemType
import slot.LeadingContent
import slot.ListItem
import slot.ListItemRow
import slot.TrailingContent

            2 -> FeatureBadges(
                first as Modifier,
                second as List<Badge>,
                composer,
                updateChangedFlags(changed or 1)
            )
            5 -> UserAgeRatingLabel(
                first as UserAgeRating,
                second as Modifier,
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
            // The slot is cast to a composable lambda taking one argument plus composer and flags.
            22 -> PlayerControllerBox(
                first as Modifier,
                second as (Any?, Composer, Int) -> Unit,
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
