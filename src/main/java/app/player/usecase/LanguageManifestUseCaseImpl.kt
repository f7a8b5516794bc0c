/*
 * Builds the subtitle data for a player item on the IO dispatcher. It takes the stream that
 * PlaybackHelper.getMatchedCodecStream picks, asks CueParser for that stream's language manifest,
 * then parses each listed subtitle URL into a SubtitleResult. The result also carries the stored
 * last selection and the "off" label. A missing stream or manifest makes the whole call return
 * null.
 */
package app.player.usecase

import android.content.Context
import app.subtitle.SubtitlePathList
import cue.LoadListDetailPageUseCase as CueParser
import app.playback2.PlayerItem
import app.util.PlaybackHelper
import com.lorsatra.wplay.R
import dagger.hilt.android.qualifiers.ApplicationContext
import home.recommendation.LanguageManifestUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import subtitle.language.LanguageManifestResult
import subtitle.language.SubtitleResult
import ui.PlayerPreferences

class LanguageManifestUseCaseImpl(
    @ApplicationContext val context: Context,
    private val tvPlayerSettingDataSource: PlayerPreferences,
) : LanguageManifestUseCase {
    override suspend fun invoke(playerItem: PlayerItem): LanguageManifestResult? = withContext(Dispatchers.IO) {
        // Returning null here, rather than an empty result, tells callers there is no subtitle
        // data at all.
        val matchedStream = PlaybackHelper.getMatchedCodecStream(playerItem.streams) ?: return@withContext null
        val languageManifest = CueParser.getLanguageManifest(
            subtitles = matchedStream.subtitles.orEmpty(),
        ) ?: return@withContext null
        LanguageManifestResult(
            languageManifest = SubtitlePathList().apply { languageManifest.subtitlePathList.forEach(::addWSubtitlePath) },
            subtitleDisplay = playerItem.subtitleDisplay.orEmpty(),
            subtitles = languageManifest.subtitlePathList.mapNotNull { subtitlePath ->
                CueParser.parse(subtitlePath.url)?.run {
                    SubtitleResult(
                        languageCode = subtitlePath.languageCode,
                        displayName = subtitlePath.displayName,
                        subtitle = this,
                    )
                }
            },
            lastSelectedSubtitle = tvPlayerSettingDataSource.lastSelectedSubtitle.getOrNull(),
            noneSubtitle = context.getString(R.string.sub_off),
        )
    }
}
