/*
 * Hilt module, installed in the singleton component, that builds a NetworkStatusTracker from the
 * application context.
 */
package app.data.network

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * This provider has no scope annotation, so each injection gets a new tracker.
     */
    @Provides
    fun provideNetworkStatusTracker(@ApplicationContext context: Context): NetworkStatusTracker =
        NetworkStatusTracker(context)

}
