/*
 * Serves TvCategoryApi by calling CategoryService and throwing the exception of a failed Result.
 */
package app.cash

class CategoryRemoteDataSourceImpl(private val service: CategoryService) : TvCategoryApi {
    override suspend fun getTvCategories(): TvCategoryResponse = service.getTvCategories().getOrThrow()
}
