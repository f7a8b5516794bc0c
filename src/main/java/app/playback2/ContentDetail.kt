/*
 * Holds one content item's identity, titles, poster, artwork and playability; it is not a data
 * class, so two instances compare by reference.
 */
package app.playback2

import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.TitlesResponse

/**
 * seasonId and isDisableChromecast stay mutable after construction, and episodeNumber defaults to
 * 0 but may be null.
 */
class ContentDetail(
    val id: String,
    val contentType: ContentType?,
    val titles: TitlesResponse,
    val poster: Poster?,
    var seasonId: String?,
    var isDisableChromecast: Boolean,
    val playability: Playability?,
    val artworks: Artworks?,
    val episodeNumber: Int? = 0,
)
