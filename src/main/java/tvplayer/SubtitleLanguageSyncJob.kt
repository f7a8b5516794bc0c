/*
 * Copies the current language selection into both the settings view model and the player view
 * model.
 */
package tvplayer

import androidx.compose.runtime.State
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage

class SubtitleLanguageSyncJob(
    private val model: TvPlayerViewModel,
    private val languageState: State<MainAndSubLanguage?>,
    private val settingModel: TvPlayerSettingViewModel,
) {
    fun sync() {
        languageState.value?.let { settingModel.updateSelectedSubtitle(it) }
        // A null selection skips the settings update, but the player model still gets an empty
        // string.
        model.setSubtitleLanguage(languageState.value?.toString().orEmpty())
    }
}
