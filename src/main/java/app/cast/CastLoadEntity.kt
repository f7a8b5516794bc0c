/*
 * Carries what is needed to start content on a Cast device: the ContentLoadEntity fields, plus
 * session and user codes, display text, artwork, an optional ending time and a local tracks
 * string.
 */
package app.cast

import com.lorsatra.domain.content.entity.MappingSource
import app.player.error.ContentLoadEntity
import kotlin.time.Duration

data class CastLoadEntity(
    override val contentCode: String,
    override val mappingSource: MappingSource,
    override val playWhenReady: Boolean,
    val sessionId: String,
    val userCode: String,
    val title: String?,
    val subtitle: String?,
    val stillCut: String?,
    val poster: String?,
    override val duration: Duration,
    override val startPosition: Duration,
    val endingSeconds: Duration?,
    val localTracks: String?,
) : ContentLoadEntity
