package app.tvcategory

import app.cash.TvCategoryApi
import app.cash.TvCategoryItemResponse
import app.mapper.toMedia
import app.tvbadge.TagBackground

/**
 * The TV explore screen's categories from the server (the category API): its genres, nations and
 * tags, a missing list as an empty one.
 */
class TvCategoryRepositoryImpl(private val api: TvCategoryApi) : TvCategoryRepository {
    override suspend fun getTvCategories(): TvCategory {
        val response = api.getTvCategories()
        return TvCategory(
            genres = response.genres.orEmpty().map { it.toItem() },
            nations = response.nations.orEmpty().map { it.toItem() },
            tags = response.tags.orEmpty().map { it.toItem() },
        )
    }

    private fun TvCategoryItemResponse.toItem() = TvCategoryItem(
        apiPath = apiPath,
        background = background?.let { TagBackground(color = it.color, tintColor = it.tintColor, png = it.png?.toMedia()) },
        name = name,
    )
}
