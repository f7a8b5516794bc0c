/*
 * Fetches TV categories, returning a failed Result for any thrown exception instead of propagating
 * it.
 */
package app.tvcategory

class GetTvCategoriesUseCase constructor(
    private val categoryRepository: TvCategoryRepository,
) {

    suspend operator fun invoke(): Result<TvCategory> {
        return runCatching {
            categoryRepository.getTvCategories()
        }
    }
}
