package app.cue

/**
 * One subtitle file of a stream's language manifest: its language code, the name to show for it
 * (null when the stream gives none) and the URL the cues are parsed from.
 */
data class SubtitlePath(
    val languageCode: String,
    val displayName: String?,
    val url: String,
)
