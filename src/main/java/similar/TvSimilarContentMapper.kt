package similar

import com.lorsatra.wplay.core.dto.content.Content
import javax.inject.Inject

/** The similar-contents row of a content: its similars, in the server's order. */
class TvSimilarContentMapper @Inject constructor() {
    fun of(content: Content): List<TvSimilarContent> = content.similars.orEmpty().map(::TvSimilarContent)
}
