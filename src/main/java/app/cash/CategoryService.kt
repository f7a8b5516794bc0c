/*
 * Declares the Retrofit GET for TV categories, whose outcome comes back as a Result.
 */
package app.cash

import retrofit2.http.GET

interface CategoryService {
    @GET("/api/categories")
    suspend fun getTvCategories(): Result<TvCategoryResponse>
}
