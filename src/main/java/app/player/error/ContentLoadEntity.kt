package app.player.error

import com.lorsatra.domain.content.entity.MappingSource
import kotlin.time.Duration

/**
 * Describes what PlayerController.loadVideoContent plays: content code, start position, duration,
 * and whether playback begins immediately.
 */
interface ContentLoadEntity {
    val contentCode: String
    val mappingSource: MappingSource
    val playWhenReady: Boolean
    val startPosition: Duration
    val duration: Duration

    // Verification follows playWhenReady.
    fun needToVerifyTicketValidity(): Boolean = playWhenReady
}
