/*
 * Converts stream, subtitle and skippable-interval responses into player and download domain
 * models. Nullable text fields become empty strings, and the codec is resolved by name lookup.
 */
package app.mapping

import com.lorsatra.domain.download.model.SkippableInterval
import com.lorsatra.domain.download.model.SubtitleDisplay
import com.lorsatra.domain.player.entity.Codec
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.player.entity.SubtitleStream
import com.lorsatra.remote.info.SkippableIntervalResponse
import com.lorsatra.remote.info.StreamResponse
import com.lorsatra.remote.info.SubtitleDisplayResponse
import com.lorsatra.remote.info.SubtitleStreamResponse

fun StreamResponse.toDto(): Stream {
    return Stream(
        id,
        protocol,
        assetId,
        source,
        Codec.findCodec(codec.orEmpty()),
        subtitles?.map { it.toDto() },
        title,
        isEncrypted,
    )
}

fun SubtitleDisplayResponse.toDto(): SubtitleDisplay {
    return SubtitleDisplay(
        audio = audio.orEmpty(),
        audioAlt = audioAlt.orEmpty(),
        subtitle = subtitle.orEmpty(),
    )
}

fun SkippableIntervalResponse.toDto(): SkippableInterval {
    // The arguments are positional, so their order must match the SkippableInterval constructor:
    // start, end, button text, type.
    return SkippableInterval(
        fromSec,
        toSec,
        buttonText.orEmpty(),
        type.orEmpty(),
    )
}

fun SubtitleStreamResponse.toDto(): SubtitleStream {
    return SubtitleStream(
        lang,
        url,
        when (type) {
            SubtitleStreamResponse.SubtitleType.VTT -> SubtitleStream.SubtitleType.VTT
            SubtitleStreamResponse.SubtitleType.TTML -> SubtitleStream.SubtitleType.TTML
            null -> SubtitleStream.SubtitleType.VTT
        },
        name.orEmpty(),
    )
}
