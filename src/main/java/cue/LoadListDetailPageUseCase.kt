package cue

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.ttml.TtmlParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import app.cue.SubtitlePath
import com.lorsatra.domain.player.entity.SubtitleStream
import java.net.URL

/**
 * Loads the subtitles of a stream: the language manifest (one subtitle path per subtitle stream)
 * and the cues of one subtitle file. parse reads from the network or a local file, so it must run
 * off the main thread.
 */
object LoadListDetailPageUseCase {

    private const val TIMEOUT_MILLIS = 10_000

    /**
     * The subtitle files of a stream, in the stream's order.
     */
    class LanguageManifest(val subtitlePathList: List<SubtitlePath>)

    /**
     * Null when the stream has no subtitles.
     */
    fun getLanguageManifest(subtitles: List<SubtitleStream>): LanguageManifest? {
        if (subtitles.isEmpty()) return null
        return LanguageManifest(
            subtitles.map { stream ->
                SubtitlePath(languageCode = stream.lang, displayName = stream.name, url = stream.url)
            }
        )
    }

    /**
     * Reads the file at [url] and parses it as TTML when it is XML, else as WebVTT; null when the
     * file cannot be read or parsed.
     */
    fun parse(url: String): ParsedSubtitle? = runCatching {
        val bytes = URL(url).openConnection().run {
            connectTimeout = TIMEOUT_MILLIS
            readTimeout = TIMEOUT_MILLIS
            getInputStream().use { it.readBytes() }
        }
        val parser: SubtitleParser = if (isXml(bytes)) TtmlParser() else WebvttParser()
        ParsedSubtitle(parser.parseToLegacySubtitle(bytes, 0, bytes.size))
    }.getOrNull()

    // A UTF-8 byte order mark and leading white space are skipped before looking for '<'.
    private fun isXml(bytes: ByteArray): Boolean {
        var i = 0
        if (bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()) i = 3
        while (i < bytes.size && bytes[i].toInt().toChar().isWhitespace()) i++
        return i < bytes.size && bytes[i] == '<'.code.toByte()
    }
}
