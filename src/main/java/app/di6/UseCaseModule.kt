/*
 * Hilt module that maps several player use case implementations onto the home recommendation
 * interfaces. Several imports are aliased, so the names in these signatures differ from the real
 * type names.
 */
package app.di6

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.player.usecase.LanguageManifestUseCaseImpl
import app.player.usecase.ManageDevicesUseCaseImpl
import app.player.usecase.PingController
import app.player.usecase.PlayableVideoUseCaseImpl as PlayInfoUseCase
import app.player.usecase.PlayerIntentMapper
import app.player.usecase.RemoveDeviceUseCase
import home.recommendation.RemoveDevice as DeviceRemoveHandler
import home.recommendation.LanguageManifestUseCase as GetLanguageManifestUseCase
import home.recommendation.ManageDevicesUseCase as GetManageDevicesUseCase
import home.recommendation.HomeRecommendationInvoker
import home.recommendation.IntentMapper
import home.recommendation.PingSender as TvPingController

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {
    @Binds
    abstract fun bindGetTvPlayerBundleByIntentUseCase(getTvPlayerBundleByIntentUseCaseImpl: PlayerIntentMapper): IntentMapper

    @Binds
    abstract fun bindGetPlayInfoUseCase(getPlayInfoUseCaseImpl: PlayInfoUseCase): HomeRecommendationInvoker

    @Binds
    internal abstract fun bindTvPingController(tvPingController: PingController): TvPingController

    @Binds
    internal abstract fun bindRemoveDeviceUseCase(removeDeviceUseCaseImpl: RemoveDeviceUseCase): DeviceRemoveHandler

    @Binds
    abstract fun bindGetManageDevicesUseCase(getManageDevicesUseCaseImpl: ManageDevicesUseCaseImpl): GetManageDevicesUseCase

    @Binds
    abstract fun bindGetLanguageManifestUseCase(getLanguageManifestUseCase: LanguageManifestUseCaseImpl): GetLanguageManifestUseCase
}
