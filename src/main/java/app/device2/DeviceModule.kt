/*
 * Hilt module that binds DeviceRepositoryImpl as DeviceRepository in the singleton component. The
 * nested early entry point exposes the same repository to code that looks it up through Hilt's
 * EarlyEntryPoints instead of injection.
 */
package app.device2

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent
import device.DeviceRepository

@InstallIn(SingletonComponent::class)
@Module
abstract class DeviceModule {
    @Binds
    abstract fun bindDeviceRepo(impl: DeviceRepositoryImpl): DeviceRepository

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeviceRepositoryEntryPoint {
        fun getDeviceRepository(): DeviceRepository
    }
}
