/*
 * Hilt module in the singleton component: wherever WorkerScheduler is injected, the SettingsHolder
 * binding is supplied instead.
 */
package watchnext.di

import app.work2.SettingsHolder
import app.work2.WorkerScheduler
import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@dagger.Module
internal abstract class WatchNextModule {
    @Binds
    abstract fun bindWatchNextWorker(watchNextWorkManager: SettingsHolder) : WorkerScheduler
}
