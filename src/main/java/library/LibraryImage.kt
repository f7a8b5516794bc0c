/*
 * Pairs a media type with its still-cut image.
 */
package library

import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.content.StillCut

data class LibraryImage(
    val type: Media.Type,
    val url: StillCut,
)
