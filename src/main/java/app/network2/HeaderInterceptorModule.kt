package app.network2

import com.lorsatra.wplay.helpers.SessionHeaderProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import network.HeaderInterceptor
import session.SessionManager

/**
 * The request interceptor of the HTTP clients: adds the session's headers to every call.
 */
@Module
@InstallIn(SingletonComponent::class)
object HeaderInterceptorModule {

    @Provides
    @Singleton
    fun provideHeaderInterceptor(sessionManager: SessionManager): HeaderInterceptor =
        HeaderInterceptor(SessionHeaderProvider(sessionManager))
}
