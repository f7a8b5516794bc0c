package app.network2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import network.AppCookieJar
import session.SessionManager

/**
 * The HTTP clients' cookie jar: the session manager loads the stored cookies and installs its
 * cookie manager before handing out the jar.
 */
@Module
@InstallIn(SingletonComponent::class)
object CookieJarModule {

    @Provides
    @Singleton
    fun provideCookieJar(sessionManager: SessionManager): AppCookieJar = sessionManager.setupCookie()
}
