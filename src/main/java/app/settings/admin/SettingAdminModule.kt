/*
 * Binds SettingAdminContract in the app-wide Hilt component to a SettingAdminUseCase built from
 * the application context.
 */
package app.settings.admin

import android.content.Context
import app.download4.PrefStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object SettingAdminModule {

    /**
     * Unscoped, so each injection builds a fresh use case and PrefStore.
     */
    @Provides
    fun provideSettingAdminContract(
        @ApplicationContext context: Context,
    ): SettingAdminContract = SettingAdminUseCase(context, PrefStore(context))
}
