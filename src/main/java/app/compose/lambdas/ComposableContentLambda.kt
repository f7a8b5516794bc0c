/*
 * Renders one of two screens from arguments captured at construction. Each constructor fixes
 * caseIndex, 0 for the settings list and 1 for episode selection. invoke reads that value and
 * casts the shared Any? fields back to the types the matching constructor stored. It then passes
 * them on in order to SettingLayout or TvEpisodeSelectContent. Because each field slot holds a
 * different argument in each case, the order of assignments in a constructor and the casts in its
 * invoke branch must be changed together.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.contentdetail2.SortOrder
import app.res3.TvEpisodeHeader
import app.res3.TvEpisodeUiState
import app.settings2.SettingMenu
import com.lorsatra.tv.episode.TvEpisodeSelectContent
import com.lorsatra.tv.episode.TvSeasonUiState

// Recomposition callback that re-invokes one of two screens with its captured arguments.
class ComposableContentLambda : @Composable () -> Unit {
  /**
   * The slots first to eighth have no fixed meaning; their content depends on caseIndex. For
   * example, eighth is a Modifier in case 1 but a () -> Unit in case 0.
   */
  val first: Any?
  val second: Any?
  val third: Any?
  val fourth: Any?
  val fifth: Any?
  val sixth: Any?
  val seventh: Any?
  val eighth: Any?
  val onClick: (Any?) -> Unit
  val onBack: () -> Unit
  /**
   * 0 selects the settings screen; invoke's else branch treats every other value as the episode
   * screen.
   */
  val caseIndex: Int
  val flags: Int
  
  constructor(
    first: TvEpisodeHeader,
    second: SortOrder,
    third: TvSeasonUiState,
    fourth: TvEpisodeUiState,
    onBack: () -> Unit,
    onClick: (Any?) -> Unit,
    fifth: (Any?) -> Unit,
    sixth: (Any?) -> Unit,
    seventh: (Any?) -> Unit,
    eighth: Modifier,
    flags: Int,
  ) {
    // The episode-screen constructor always takes the else branch of invoke.
    this.caseIndex = 1
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.onBack = onBack
    this.onClick = onClick
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
    this.eighth = eighth
    this.flags = flags
  }

  /**
   * Settings-screen constructor; its callbacks take no arguments except onClick.
   */
  constructor(
    first: List<SettingMenu>,
    onBack: () -> Unit,
    second: () -> Unit,
    third: () -> Unit,
    fourth: () -> Unit,
    fifth: () -> Unit,
    sixth: () -> Unit,
    seventh: () -> Unit,
    eighth: () -> Unit,
    onClick: (Any?) -> Unit,
    flags: Int,
  ) {
    // A value of 0 makes invoke cast the slots to List<SettingMenu> and () -> Unit.
    this.caseIndex = 0
    this.first = first
    this.onBack = onBack
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
    this.eighth = eighth
    this.onClick = onClick
    this.flags = flags
  }

  /**
   * The List and function-type casts below cannot check element or parameter types at run time. A
   * wrongly typed argument surfaces only when it is used.
   */
  @Suppress("UNCHECKED_CAST")
  @Composable
  override fun invoke() {
    when (caseIndex) {
      0 -> {
        val items = first as List<SettingMenu>
        // In the settings case, onBack carries the edit-profile handler rather than a back action.
        val onClickEditProfile = onBack
        val onClickCertificate = second as () -> Unit
        val onClickPurchase = third as () -> Unit
        val onClickCharge = fourth as () -> Unit
        val onClickLogin = fifth as () -> Unit
        val onClickLogOut = sixth as () -> Unit
        val onClickDraveRixSync = seventh as () -> Unit
        val onClickUpgrade = eighth as () -> Unit
        // onClick holds the server handler; it is the only settings callback that takes an
        // argument.
        val onClickServer = onClick
        SettingLayout(
          items,
          onClickEditProfile,
          onClickCertificate,
          onClickPurchase,
          onClickCharge,
          onClickLogin,
          onClickLogOut,
          onClickDraveRixSync,
          onClickUpgrade,
          onClickServer,
        )
      }

      else -> {
        // Each cast matches the parameter type of the first constructor, so it holds as long as
        // that constructor created the instance.
        val episodeHeader = first as TvEpisodeHeader
        val episodeSortType = second as SortOrder
        val seasons = third as TvSeasonUiState
        val episodeUiState = fourth as TvEpisodeUiState
        val onBackPress = onBack
        // In the episode case, onClick carries the sort handler.
        val onClickSort = onClick
        val onSeasonChanged = fifth as (Any?) -> Unit
        val onEpisodeFocusChanged = sixth as (Any?) -> Unit
        val onClickEpisode = seventh as (Any?) -> Unit
        val modifier = eighth as Modifier
        TvEpisodeSelectContent(
          episodeHeader,
          episodeSortType,
          seasons,
          episodeUiState,
          onBackPress,
          onClickSort,
          onSeasonChanged,
          onEpisodeFocusChanged,
          onClickEpisode,
          modifier,
        )
      }
    }
  }
}
