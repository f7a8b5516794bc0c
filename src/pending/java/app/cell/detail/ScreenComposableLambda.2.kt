package app.cell.detail

// Cases of app.cell.detail.ScreenComposableLambda's invoke that cannot be built here (not compiled),
// moved verbatim: the party reserve restart helpers (cases 15-17), EndingNextEpisodeMenuItemUi (27) and
// the tree's ContentDetail tab composables' other data types are absent; SetProfilePasscodeScreen (21)
// waits in the pending SetProfilePasscodeScreenKt.kt; ContentDetailInformationTab takes List<DetailSection>,
// ContentDetailRelatedContentsTabSection a Flow<List<PortraitCell>>, SystemEventBannerCell a
// BannerData.System, DisableActionMenuButton a Painter, TvEpisodeSaleList a Flow<PagingData<TvEpisodeSaleItem>>
// and TvEpisodeSortButton an EpisodeSortType, where these cases hold other types.

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.callbacks5.SetProfilePasscodeScreen
import com.lorsatra.wplay.party.reserve.ui.partyPrivacySelectorWithState
import com.lorsatra.wplay.party.reserve.ui.selectTimeViewComposable
import com.lorsatra.wplay.party.reserve.ui.submitButtonGroupContent
import ending.EndingNextEpisodeMenuItemUi
import ending.EndingVideoState

            // OR-ing 1 into the captured changed flags sets the force-recompose bit.
            // updateChangedFlags then adjusts them for the restart, so the composable reruns
            // instead of being skipped on unchanged arguments.
            0 -> ContentDetailInformationTab(
                firstCapture as Modifier,
                secondCapture as List<ContentDetailData>,
                thirdCapture as ContentClickListener,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )

            1 -> ContentDetailRelatedContentsTabSection(
                firstCapture as Modifier,
                secondCapture as Flow<Any>,
                thirdCapture as RelatedContentClickListener,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )

            6 -> SystemEventBannerCell(
                firstCapture as MaltAdsBannerCell.BannerData.SystemBanner,
                secondCapture as ScreenSize,
                thirdCapture as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )

            // Cases 15-17 forward the captured ints and the raw changed value as they are.
            15 -> partyPrivacySelectorWithState(
                firstCapture as Modifier,
                secondCapture as Privacy,
                thirdCapture as (Privacy) -> Unit,
                changedFlags,
                defaultMask,
                composer,
                changed,
            )

            // Unlike the other cases, 15-17 receive the raw changed value from invoke and the
            // captured flags without the force bit. Any restart handling is left to the callee.
            16 -> submitButtonGroupContent(
                firstCapture as Modifier,
                secondCapture as PartyReserveUiState,
                thirdCapture as () -> Unit,
                changedFlags,
                defaultMask,
                composer,
                changed,
            )

            // The captured changedFlags is passed second and the title third, mirroring the order
            // of the 17-specific constructor.
            17 -> selectTimeViewComposable(
                secondCapture as List<Any?>,
                changedFlags,
                firstCapture as String,
                thirdCapture as (Any?) -> Unit,
                defaultMask,
                composer,
                changed,
            )

            21 -> SetProfilePasscodeScreen(
                firstCapture as Modifier,
                secondCapture as (Any?) -> Unit,
                thirdCapture as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )

            22 -> DisableActionMenuButton(
                secondCapture as String,
                thirdCapture as ImageVector,
                firstCapture as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )

            27 -> EndingNextEpisodeMenuItemUi(
                firstCapture as EndingVideoState,
                secondCapture as FocusRequester,
                thirdCapture as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )

            28 -> TvEpisodeSaleList(
                secondCapture as Flow<Sales?>,
                thirdCapture as (Sales?) -> Unit,
                firstCapture as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )

            else -> TvEpisodeSortButton(
                secondCapture as SortOrder,
                thirdCapture as (SortOrder) -> Unit,
                firstCapture as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultMask,
            )
