/*
 * Supplies a PrefStore built from the application context. This provider has no scope, so Hilt
 * creates a new instance for each injection.
 */
package app.di2

import android.content.Context
import app.download4.PrefStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object PlayerPrefModule {
    @Provides
    fun providePlayerPrefUtil(@ApplicationContext context: Context): PrefStore {
        return PrefStore(context)
    }
}
