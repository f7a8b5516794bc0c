package home.recommendation

import app.playback2.PlayerItem
import subtitle.language.LanguageManifestResult

/**
 * Builds the subtitle language manifest of a player item, or null when it has none.
 */
interface LanguageManifestUseCase {
    suspend operator fun invoke(playerItem: PlayerItem): LanguageManifestResult?
}
