/*
 * Passes subtitle size reads and writes straight to player preferences: observers get a flow of
 * the stored size, and setting a type writes it.
 */
package app.player.subtitle

import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import download.PlayerPreferences
import kotlinx.coroutines.flow.Flow

class SubtitleSizeSettingStore(
    private val playerSettingRepository: PlayerPreferences,
) {

    fun observeSubtitleSizeType(): Flow<SubtitleSizeType> {
        return playerSettingRepository.observeSubtitleSize()
    }

    fun setSubtitleSizeType(type: SubtitleSizeType) {
        playerSettingRepository.setSubtitleSize(type)
    }
}
