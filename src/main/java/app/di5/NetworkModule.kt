/*
 * Provides HTTP bindings for the singleton component: a logging interceptor whose level follows
 * the profileable flag, and two OkHttpClients that differ only in their header interceptor. Each
 * client shares the one disk cache and gets its own dispatcher on a fresh thread pool. It also
 * gets default system TLS trust when the API domain mentions https. The header interceptor is
 * added before the logging one, so logging sees the request as that interceptor passed it on.
 */
package app.di5

import android.content.Context
import app.config.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Held across calls so every client reuses one Cache; it is read and replaced only inside the
     * synchronized cache().
     */
    private var cache: Cache? = null

    /**
     * The one Cache of the HttpCache directory, which every client built here shares (each injection
     * builds a client): OkHttp allows one Cache per directory, and a second one, opening its journal,
     * deletes the entries that the first is still writing, which fails that request.
     */
    @Synchronized
    private fun cache(context: Context): Cache {
        val cacheDir = File(context.cacheDir.absolutePath, "HttpCache")
        // A held Cache is reused only for the same directory; otherwise a new one of 10 × 1024 ×
        // 1024 = 10,485,760 bytes replaces it.
        return cache?.takeIf { it.directory == cacheDir } ?: Cache(cacheDir, 10 * 1024 * 1024).also { cache = it }
    }

    @Provides
    fun provideClient(
        @ApplicationContext context: Context,
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: Interceptor,
        appConfigProvider: AppConfig,
        cookieJar: CookieJar
    ): OkHttpClient {
        val cache = cache(context)
        val corePoolSize = 5
        val maxPoolSize = 30
        val keepAliveTime = 15L
        // A SynchronousQueue holds no tasks, so each call runs at once on an idle thread or a new
        // one, up to 30 threads.
        val workQueue = SynchronousQueue<Runnable>()
        val executorService =
            ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                keepAliveTime,
                TimeUnit.SECONDS,
                workQueue
            )
        val dispatcher = Dispatcher(executorService)
        val apiDomain: String = appConfigProvider.apiDomain
        var builder = OkHttpClient().newBuilder()
            .cache(cache)
            .dispatcher(dispatcher)
        // With core timeout allowed, even the 5 core threads end after 15 idle seconds, so an idle
        // client holds no threads.
        executorService.allowCoreThreadTimeOut(true)
        // This is a substring test, so a domain containing https anywhere turns on the explicit
        // trust setup.
        if (apiDomain.isNotEmpty() && apiDomain.contains("https")) {
            try {
                // If the setup throws, the stack trace is printed and the builder keeps OkHttp's
                // own TLS defaults.
                SslConfigurer.configureSslContextWithValidateHosts(builder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return builder
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .cookieJar(cookieJar)
            .build()
    }

    @Provides
    fun provideHttpLoggingInterceptor(appConfigProvider: AppConfig): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and bodies of each request and response; NONE logs nothing.
            level = if (appConfigProvider.profileable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Built the same way as provideClient; only the header interceptor passed in differs.
     */
    @Provides
    fun providePlaySpecClient(
        @ApplicationContext context: Context,
        loggingInterceptor: HttpLoggingInterceptor,
        playSpecHeaderInterceptor: Interceptor,
        appConfigProvider: AppConfig,
        cookieJar: CookieJar
    ): OkHttpClient {
        val cache = cache(context)
        val corePoolSize = 5
        val maxPoolSize = 30
        val keepAliveTime = 15L
        val workQueue = SynchronousQueue<Runnable>()
        val executorService =
            ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                keepAliveTime,
                TimeUnit.SECONDS,
                workQueue
            )
        val dispatcher = Dispatcher(executorService)
        val apiDomain: String = appConfigProvider.apiDomain
        var builder = OkHttpClient().newBuilder()
            .cache(cache)
            .dispatcher(dispatcher)
        executorService.allowCoreThreadTimeOut(true)
        if (apiDomain.isNotEmpty() && apiDomain.contains("https")) {
            try {
                SslConfigurer.configureSslContextWithValidateHosts(builder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return builder
            .addInterceptor(playSpecHeaderInterceptor)
            .addInterceptor(loggingInterceptor)
            .cookieJar(cookieJar)
            .build()
    }

}
