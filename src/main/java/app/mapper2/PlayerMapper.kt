/*
 * Converts player and subtitle data between responses, stored entities and domain models. Subtitle
 * display settings and skippable intervals each go from response to entity and then from entity to
 * domain model, with missing strings turned into empty ones at both steps. StreamEntity is only
 * converted into the domain Stream.
 */
package app.mapper2

import app.download.legacy.SkippableIntervalEntity
import app.stream.StreamEntity
import app.subtitle4.SubtitleDisplayEntity
import app.subtitle4.SubtitleStreamEntity
import com.lorsatra.domain.download.model.SkippableInterval
import com.lorsatra.domain.download.model.SubtitleDisplay
import com.lorsatra.domain.player.entity.Codec
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.player.entity.SubtitleStream
import com.lorsatra.remote.info.SkippableIntervalResponse
import com.lorsatra.remote.info.SubtitleDisplayResponse

fun SubtitleDisplayResponse.toEntity(): SubtitleDisplayEntity = SubtitleDisplayEntity(
    audio = audio.orEmpty(), audioAlt = audioAlt.orEmpty(), subtitle = subtitle.orEmpty()
)

fun SubtitleDisplayEntity.toDto(): SubtitleDisplay = SubtitleDisplay(
    audio = audio.orEmpty(), audioAlt = audioAlt.orEmpty(), subtitle = subtitle.orEmpty()
)

/**
 * The arguments are positional, so their order must follow the entity constructor: fromSec, toSec,
 * buttonText, type.
 */
fun SkippableIntervalResponse.toEntity(): SkippableIntervalEntity = SkippableIntervalEntity(
    fromSec, toSec, buttonText.orEmpty(), type.orEmpty()
)

fun SkippableIntervalEntity.toDto(): SkippableInterval = SkippableInterval(
    fromSec = fromSec, toSec = toSec, buttonText = buttonText.orEmpty(), type = type.orEmpty()
)

/**
 * A null codec string is passed to Codec.findCodec as an empty string, and subtitles stay null
 * when the entity has none.
 */
fun StreamEntity.toDto(): Stream {
    return Stream(
        id = id, protocol = protocol, assetId = assetId, source = source, codec = Codec.findCodec(codec.orEmpty()),
        subtitles = subtitles?.map { subtitle ->
            SubtitleStream(
                lang = subtitle.lang,
                url = subtitle.url,
                type = when (subtitle.type) {
                    SubtitleStreamEntity.SubtitleFormat.TTML -> SubtitleStream.SubtitleType.TTML
                    // A subtitle with no stored format is treated as VTT.
                    null, SubtitleStreamEntity.SubtitleFormat.VTT -> SubtitleStream.SubtitleType.VTT
                },
                name = subtitle.name.orEmpty()
            )
        },
        title = title, isEncrypted = isEncrypted
    )
}
