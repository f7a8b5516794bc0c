/*
 * Hilt module that makes DialogControllerImpl the singleton-component binding for DialogHost
 * injection.
 */
package app.tellenia

import app.resources7.DialogHost
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DialogModule {
    @Binds
    abstract fun bindDialogController(dialogControllerImpl: DialogControllerImpl): DialogHost
}
