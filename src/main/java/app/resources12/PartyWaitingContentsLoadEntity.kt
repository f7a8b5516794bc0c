/*
 * Describes loading of the party waiting video, where only the URL varies.
 */
package app.resources12

import app.player.error.ContentLoadEntity
import com.lorsatra.domain.content.entity.MappingSource
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Inline wrapper around the URL. It has zero duration and start, an empty content code and an
 * empty mapping source, and it starts playing as soon as it is ready.
 */
@JvmInline
value class PartyWaitingContentsLoadEntity(val videoUrl: String) : ContentLoadEntity {
    override val duration: Duration
        get() = 0.seconds
    override val contentCode: String
        get() = ""
    override val mappingSource: MappingSource
        get() = MappingSource.Empty
    override val playWhenReady: Boolean
        get() = true
    override val startPosition: Duration
        get() = 0.seconds

    companion object {
        const val TAG = "partyWaiting"
    }
}
