/*
 * Hilt binds PlayBroadcastSender as the PlayBroadcaster implementation in the singleton component,
 * so injecting PlayBroadcaster yields a PlayBroadcastSender.
 */
package app.di9

import app.resources7.PlayBroadcaster
import com.lorsatra.wplay.helpers.PlayBroadcastSender
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PlayStatusModule {
    @Binds
    abstract fun bindPlayStatusBroadcastManager(playStatusBroadcastManagerImpl: PlayBroadcastSender): PlayBroadcaster
}
