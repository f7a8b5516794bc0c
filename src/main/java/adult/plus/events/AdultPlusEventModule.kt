/*
 * Hilt binds `AdultPlusEventControllerImpl` as `AdultPlusEvents` in the ViewModel component. Being
 * ViewModel-scoped, one instance and its `tabType` are shared within each ViewModel.
 */
package adult.plus.events

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class AdultPlusEventModule {
    @Binds
    @ViewModelScoped
    abstract fun bindAdultPlusEventController(
        adultPlusEventController: AdultPlusEventControllerImpl
    ): AdultPlusEvents
}
