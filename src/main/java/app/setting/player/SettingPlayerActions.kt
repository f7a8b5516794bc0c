package app.setting.player

import app.playersettings.InitSettingPlayerModel

/**
 * Player setting actions for the setting page.
 */
interface SettingPlayerActions {
    suspend fun initSettingPlayerPage(): InitSettingPlayerModel

    /**
     * Each toggle reports through a Result wrapping the boolean value.
     */
    suspend fun toggleAutoContinueEpisodeUseCase(): Result<Boolean>

    suspend fun toggleAutoSkipUseCase(): Result<Boolean>

    suspend fun toggleShowQuotesUseCase(): Result<Boolean>
}
