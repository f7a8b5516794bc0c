package usecase

import com.lorsatra.wplay.core.stats.HomeRecommendationStats

/** The wish state [wish] that the content page asks for the content [code]. */
data class UpdateContentWishRequest(
    val code: String,
    val homeRecommendationStats: HomeRecommendationStats?,
    val wish: Boolean,
)
