/*
 * Groups TV category items into separate genre, nation and tag lists.
 */
package app.tvcategory

data class TvCategory(
    val genres: List<TvCategoryItem>,
    val nations: List<TvCategoryItem>,
    val tags: List<TvCategoryItem>,
)
