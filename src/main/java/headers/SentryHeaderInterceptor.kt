package headers

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every call to the Sentry store endpoint with the X-Sentry-Auth header built from the
 * config's public key. [kind] is the variant number its callers pass along with the config.
 */
class SentryHeaderInterceptor(
    private val sentryConfig: SentryConfig,
    private val kind: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val timestamp = System.currentTimeMillis() / 1000
        val auth = "Sentry sentry_version=$SENTRY_VERSION, sentry_timestamp=$timestamp, sentry_key=${sentryConfig.sentryKey}"
        val request = chain.request().newBuilder()
            .header("X-Sentry-Auth", auth)
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val SENTRY_VERSION = 7
    }
}
