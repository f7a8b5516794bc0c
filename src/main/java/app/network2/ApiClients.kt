package app.network2

import app.remote.api.RemoteApi
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import theater.sales.ui.ConstantLambdaFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The shared client, Retrofit and RemoteApi used by ApiRequestBuilder, each built on first use.
 */
object ApiClients {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OkHttpClientEntryPoint {
        val okHttpClient: OkHttpClient
    }

    // Headers set here stay on every later request until replaced under the same name.
    private val additionalHeaders = ConcurrentHashMap<String, String>()

    @JvmStatic
    val gson: Gson
        get() = GsonHolder.gson

    @JvmStatic
    val okHttpClient: OkHttpClient by lazy {
        (ConstantLambdaFactory(7).invoke() as OkHttpClient).newBuilder()
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                for ((name, value) in additionalHeaders) {
                    builder.header(name, value)
                }
                chain.proceed(builder.build())
            }
            .build()
    }

    @JvmStatic
    val retrofit: Retrofit by lazy { ConstantLambdaFactory(8).invoke() as Retrofit }

    private val remoteApi: RemoteApi by lazy { ConstantLambdaFactory(6).invoke() as RemoteApi }

    @JvmStatic
    fun getApi(): RemoteApi = remoteApi

    @JvmStatic
    fun setAdditionalHeaders(headers: Map<String, String>) {
        additionalHeaders.putAll(headers)
    }
}
