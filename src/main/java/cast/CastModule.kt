/*
 * Hilt module that binds CastControllerImpl as the app-wide CastButtonInitializer in the singleton
 * component.
 */
package cast

import app.resources7.CastButtonInitializer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CastModule {
    @Binds
    abstract fun bindCastController(castControllerImpl: CastControllerImpl): CastButtonInitializer
}
