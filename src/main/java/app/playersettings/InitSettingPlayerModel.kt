/*
 * Four boolean flags that give the initial state of the player settings.
 */
package app.playersettings

data class InitSettingPlayerModel(
    val showQuotes: Boolean,
    val autoSkip: Boolean,
    val autoContinueEpisode: Boolean,
    val disableSubtitleSetting: Boolean
)
