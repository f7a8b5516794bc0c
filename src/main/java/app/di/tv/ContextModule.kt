/*
 * Makes an unqualified Context injectable across the singleton component by handing out Hilt's
 * application context, never an Activity.
 */
package app.di.tv

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ContextModule {
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
