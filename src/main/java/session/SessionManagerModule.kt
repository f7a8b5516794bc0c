/*
 * Hilt binding that builds SessionManager from the graph's AppConfig, CookieManager, Gson and
 * CookieDataSource.
 */
package session

import app.config.AppConfig
import com.google.gson.Gson
import cookie.CookieDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.CookieManager

@Module
@InstallIn(SingletonComponent::class)
object SessionManagerModule {
    @Provides
    fun provideSessionManager(
        gson: Gson,
        appConfigProvider: AppConfig,
        cookieManager: CookieManager,
        cookieLocalDataSource: CookieDataSource,
    ): SessionManager {
        // This binding has no scope, so Dagger creates a new SessionManager each time one is
        // requested.
        return SessionManager(appConfigProvider, cookieManager, gson, cookieLocalDataSource)
    }
}
