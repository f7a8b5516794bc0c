/*
 * Builds the sync networking objects for Hilt: a Retrofit-backed SyncApi over its own
 * OkHttpClient, and a SyncSocketProvider that holds an unbuilt Scarlet builder. The wrapped Gson
 * message adapter factory feeds that builder. The injected header Interceptor goes both to the
 * HTTP client and to the socket provider.
 */
package app.sync

import android.app.Application
import app.config.AppConfig
import com.google.gson.Gson
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.ExponentialBackoffStrategy
import com.tinder.streamadapter.coroutines.CoroutinesStreamAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.sync.LoggingMessageAdapter.LoggingMessageAdapterFactory
import network.sync.SyncApi
import network.sync.SyncSocketProvider
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * SyncApi is scoped to the singleton component, so its OkHttpClient and thread pool are built once.
 * The other bindings carry no scope annotation, so Hilt builds a new instance for every injection.
 */
@Module
@InstallIn(SingletonComponent::class)
object SyncModule {

    /**
     * Resolved each time provideSyncSocketApi runs, so socket messages are encoded and decoded
     * through this wrapped Gson factory.
     */
    @Provides
    fun provideMessageAdapter(): MessageAdapter.Factory =
        LoggingMessageAdapterFactory(GsonMessageAdapter.Factory())

    @Provides
    @Singleton
    fun provideSyncApi(
        gson: Gson,
        appConfigProvider: AppConfig,
        headerInterceptor: Interceptor
    ): SyncApi {
        // The dispatcher's pool keeps 5 core threads and grows to 30, ending extra threads after
        // 15 s idle. Its SynchronousQueue stores no tasks, so each call is handed straight to a
        // thread. The logger is added before headerInterceptor, so it sees each request before
        // those headers are added.
        val retrofit = Retrofit.Builder()
            .baseUrl(appConfigProvider.apiDomain)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .dispatcher(
                        Dispatcher(
                            executorService = ThreadPoolExecutor(
                                5,
                                30,
                                15L,
                                TimeUnit.SECONDS,
                                SynchronousQueue()
                            )
                        )
                    )
                    .addInterceptor(
                        HttpLoggingInterceptor()
                            .apply {
                                // Full headers and bodies are logged only for profileable builds;
                                // otherwise logging is off.
                                level = if (appConfigProvider.profileable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                            }
                    )
                    .addInterceptor(headerInterceptor)
                    .build()
            )
            .build()

        // Retrofit builds a proxy implementing SyncApi from its annotated methods; with @Singleton
        // this runs once.
        return retrofit.create(SyncApi::class.java)
    }

    @Provides
    fun provideSyncSocketApi(
        messageAdapterFactory: MessageAdapter.Factory,
        application: Application,
        headerInterceptor: Interceptor
    ): SyncSocketProvider {
        // Reconnect waits start at 1000 ms and grow exponentially to a cap of 15000 ms.
        val backoffStrategy = ExponentialBackoffStrategy(
            TimeUnit.SECONDS.toMillis(1),
            TimeUnit.SECONDS.toMillis(15)
        )

        // No WebSocket factory or lifecycle is set here; the builder leaves this method unbuilt,
        // with coroutine stream adapters and the adapter factory from provideMessageAdapter.
        val scarletBuilder = Scarlet.Builder()
            .addMessageAdapterFactory(messageAdapterFactory)
            .addStreamAdapterFactory(CoroutinesStreamAdapterFactory())
            .backoffStrategy(backoffStrategy)
        return SyncSocketProvider(scarletBuilder, application, headerInterceptor)
    }
}
