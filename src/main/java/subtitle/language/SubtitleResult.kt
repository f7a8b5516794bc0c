/*
 * Pairs a subtitle track with its language code and optional display name.
 */
package subtitle.language

import androidx.media3.extractor.text.Subtitle

data class SubtitleResult(
    val languageCode: String,
    val displayName: String?,
    val subtitle: Subtitle
)
