package similar

import com.lorsatra.wplay.core.dto.content.Content

/** One item of the TV content page's similar-contents row. */
data class TvSimilarContent(val content: Content)
