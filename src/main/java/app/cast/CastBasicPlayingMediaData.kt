package app.cast

import kotlin.time.Duration

/**
 * What the cast receiver is playing, as read back from the loaded media: the content code and
 * mapping source from its custom data, the title and subtitle from its metadata and its stream
 * duration (null when the receiver reports none).
 */
data class CastBasicPlayingMediaData(
    val contentCode: String,
    val mappingSource: String?,
    val title: String?,
    val subtitle: String?,
    val duration: Duration?,
)
