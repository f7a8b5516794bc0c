package result

/**
 * The outcome of one API request as SubCategoryViewModel reads it: the response's data, or the failure.
 */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()

    class Failure(val error: Throwable) : ApiResult<Nothing>()
}
