package network

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return Result<T>: a successful response becomes Result.success with its
 * body, and an error response or a failed call becomes Result.failure with the exception that
 * the NetworkExceptionFactory makes of it.
 */
class ResultCallAdapter<T>(
    private val successType: Type,
    private val networkExceptionFactory: NetworkExceptionFactory,
) : CallAdapter<T, Call<Result<T>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call, successType, networkExceptionFactory)

    class Factory(private val networkExceptionFactory: NetworkExceptionFactory) : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
            val callType = getParameterUpperBound(0, returnType)
            if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
            return ResultCallAdapter<Any>(getParameterUpperBound(0, callType), networkExceptionFactory)
        }
    }
}

private class ResultCall<T>(
    private val delegate: Call<T>,
    private val successType: Type,
    private val networkExceptionFactory: NetworkExceptionFactory,
) : Call<Result<T>> {

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ResultCall, Response.success(Result.failure(toException(t))))
            }
        })
    }

    override fun execute(): Response<Result<T>> {
        val result = try {
            toResult(delegate.execute())
        } catch (t: Throwable) {
            Result.failure(toException(t))
        }
        return Response.success(result)
    }

    @Suppress("UNCHECKED_CAST")
    private fun toResult(response: Response<T>): Result<T> {
        if (!response.isSuccessful) return Result.failure(networkExceptionFactory.createExceptionFromResponse(response))
        val body = response.body()
        return when {
            body != null -> Result.success(body)
            successType == Unit::class.java -> Result.success(Unit as T)
            else -> Result.failure(networkExceptionFactory.createExceptionFromResponse(response))
        }
    }

    private fun toException(t: Throwable): Throwable =
        if (t is IOException) networkExceptionFactory.createExceptionFromIOException()
        else networkExceptionFactory.createUnknownException(t)

    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), successType, networkExceptionFactory)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
