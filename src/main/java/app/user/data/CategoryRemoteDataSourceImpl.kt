/*
 * Fetches one kind of category from the category endpoint and turns each entry into a TagCellModel
 * for display. getCategoryList returns a cold flow: when collected, it runs the request on
 * Dispatchers.IO and emits a Result. The Result holds either the mapped list or the exception that
 * was caught.
 */
package app.user.data

import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.model.items.CategoriesListData
import com.lorsatra.remote.model.type.CategoryType
import com.lorsatra.wplay.core.dto.tag.TagCellModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CategoryRemoteDataSourceImpl : CategoryDataSource {
    override suspend fun getCategoryList(categoryType: CategoryType): Flow<Result<List<TagCellModel>>> {
        return flow {
            try {
                // The category type goes out as the "type" parameter. A null response is turned
                // into an exception so that it reaches the failure branch below.
                val categoryList = ApiRequestBuilder<CategoriesListData>(ApiEndpoint.CATEGORY)
                    .withParams(
                        mapOf(
                            "type" to categoryType.typeName
                        )
                    )
                    .ignoreRetryDialog()
                    .setErrorCallback(::handleError)
                    .request()
                    ?: throw Exception("categoryList is null")

                // The category type chooses which list of the response is used, so GENRES returns
                // only genres even if other lists came back.
                val allCategories = when (categoryType) {
                    CategoryType.GENRES -> categoryList.genres
                    CategoryType.TAGS -> categoryList.tags
                    CategoryType.NATIONS -> categoryList.nations
                }.map {
                    // Missing background, image or entity fields become empty strings, so each
                    // cell still gets non-null values.
                    TagCellModel(
                        title = it.name,
                        apiPath = it.apiPath,
                        backgroundColor = it.background?.color ?: "",
                        tintColor = it.background?.tintColor ?: "",
                        png = it.background?.png?.fullhd ?: "",
                        id = it.entity?.id ?: ""
                    )
                }

                emit(Result.success(allCategories))
            } catch (exception: Exception) {
                emit(Result.failure(exception))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Turns an API error reported through the request builder into an exception whose message is
     * just the error code.
     */
    private fun handleError(apiEndpoint: ApiEndpoint, errorCode: String, errorStatus: Int, errorResponse: ErrorResponse?) {
        throw Exception(errorCode)
    }
}
