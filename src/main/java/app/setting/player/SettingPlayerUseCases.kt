/*
 * Provides the player settings page's initial data and its toggle actions behind
 * SettingPlayerActions. One call reads the show-quotes, auto-skip, auto-next and subtitle-region
 * values together on an IO dispatcher. Each toggle method delegates to its own use case, invoked
 * with Unit, and hands back that use case's Result carrying the new value.
 */
package app.setting.player

import app.playersettings.InitSettingPlayerModel
import app.player.settings2.GetAutoNextPreferenceUseCase as GetAutoNextPreference
import app.player.settings2.GetAutoSkipIntervalPreference
import com.lorsatra.wplay.helpers.RegionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingPlayerUseCases(
  private val toggleAutoContinueEpisodeUseCase: ToggleAutoContinueEpisodeUseCase,
  private val toggleAutoSkipUseCase: ToggleAutoSkipUseCase,
  private val toggleShowQuotesUseCase: ToggleShowQuotesUseCase,
  private val getAutoSkipIntervalPreference: GetAutoSkipIntervalPreference,
  private val getAutoNextPreference: GetAutoNextPreference,
) : SettingPlayerActions {

  /**
   * Runs on Dispatchers.IO because the preference and region reads are made directly and
   * synchronously inside this block.
   */
  override suspend fun initSettingPlayerPage(): InitSettingPlayerModel = withContext(Dispatchers.IO) {
    InitSettingPlayerModel(
      showQuotes = ShowQuotesPreference.getShowQuotes(),
      autoSkip = getAutoSkipIntervalPreference(),
      autoContinueEpisode = getAutoNextPreference(),
      disableSubtitleSetting = RegionHelper.disableSubtitleSetting(),
    )
  }

  override suspend fun toggleAutoContinueEpisodeUseCase(): Result<Boolean> = toggleAutoContinueEpisodeUseCase(Unit)

  override suspend fun toggleAutoSkipUseCase(): Result<Boolean> = toggleAutoSkipUseCase(Unit)

  override suspend fun toggleShowQuotesUseCase(): Result<Boolean> = toggleShowQuotesUseCase(Unit)
}
