/*
 * Binds the two licensing use case interfaces to their injectable implementations in the singleton
 * component, so anything asking for an interface receives the matching implementation class.
 */
package player.drm

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import license.GetLicenseServerUrlUseCase
import license.IsUpfrontLicenseUseCase

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PlayerDrmModule {

    @Binds
    abstract fun bindIsUpfrontLicenseUseCase(isUpfrontLicenseUseCaseImpl: IsUpfrontLicenseUseCaseImpl): IsUpfrontLicenseUseCase

    @Binds
    abstract fun bindGetLicenseServerUrlUseCase(getLicenseServerUrlUseCaseImpl: GetLicenseServerUrlUseCaseImpl): GetLicenseServerUrlUseCase
}
