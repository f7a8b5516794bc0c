/*
 * Wraps the chosen subtitle size type for player subtitle settings.
 */
package app.player.subtitle

import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType

data class SettingSubtitleModel(
    val subtitleSizeType: SubtitleSizeType,
)
