/*
 * Turns a Throwable into a failed RxJava Single so it can serve as an onErrorResumeNext fallback,
 * converting HTTP errors through the owning WebtoonRepository. Branch 0 substitutes the converted
 * error for every HttpException. Any other branch keeps a converted NetworkException only for
 * certain codes and otherwise keeps the original.
 */
package app.repository

import com.lorsatra.domain.share.entity.NetworkException
import io.reactivex.Single
import retrofit2.HttpException

class ErrorMapper(
    private val owner: WebtoonRepository,
    private val branch: Int
) : (Throwable) -> Any? {

    override fun invoke(input: Throwable): Any? {
        return when (branch) {
            0 -> {
                val throwable = if (input is HttpException) {
                    owner.convertHttpException(input)
                } else {
                    input
                }

                // Returning a failed Single rather than throwing lets the stream end with the
                // chosen error.
                Single.error<Any>(throwable)
            }
            else -> {
                // Network errors replace the original only for 406 and 8xx codes
                var error: Throwable? = null
                if (input is HttpException) {
                    val convertedError = owner.convertHttpException(input)
                    if (convertedError is NetworkException) {
                        // The division matches 800 to 899, for example 812/100 = 8, whereas a 404
                        // NetworkException fails both tests and the original HttpException is
                        // emitted.
                        if (convertedError.errorCode == 406 || convertedError.errorCode / 100 == 8) {
                            error = convertedError
                        }
                    } else {
                        // A converted error that is not a NetworkException, such as the PlaysError
                        // given for 409 or 403, replaces the original.
                        error = convertedError
                    }
                }

                Single.error<Any>(error ?: input)
            }
        }
    }
}
