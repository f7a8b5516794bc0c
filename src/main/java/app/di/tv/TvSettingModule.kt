/*
 * Binds nineteen types, thirteen from the ui package and six from app.ui.menu, to settings,
 * logout, QR-code and navigator classes in app.playback.settings and app.navigation, across the
 * singleton component. Dagger decides each binding from the parameter type, the class it builds,
 * and the return type, what callers inject; method and parameter names play no part. A second
 * binding of any of these return types elsewhere in the component fails the build as a duplicate,
 * and since no method declares a scope, sharing depends on each implementation class's own
 * annotation.
 */
package app.di.tv

import app.navigation.OtpNavigator
import app.navigation.PurchaseOtpNavigator
import app.navigation.TvGroupMembersNavigator
import app.navigation.TvMainNavigator
import app.playback.settings.DeviceInfoProvider
import app.playback.settings.LogOutUseCaseImpl
import app.playback.settings.MainMenuProvider
import app.playback.settings.PlaybackPreferences
import app.playback.settings.ProfileInfoProvider
import app.playback.settings.PurchaseNavigator
import app.playback.settings.QrCodeProviderImpl
import app.playback.settings.ServerMenuProviderImpl
import app.playback.settings.SessionCleanupImpl
import app.playback.settings.SettingActionsImpl
import app.playback.settings.SettingAnalyticsTracker
import app.playback.settings.TermsFetcherImpl
import app.playback.settings.TicketInfoProviderImpl
import app.playback.settings.TvUpgradeUseCaseImpl
import app.playback.settings.UpgradeSuccessNavigatorImpl
import app.ui.menu.CashNavigator
import app.ui.menu.ContextCallback
import ui.ContextAction
import ui.ImageLoader2
import ui.ItemSupplier
import ui.ListProvider
import ui.LogoutUseCase
import ui.MainMenuActionListener
import ui.MenuProvider
import ui.NavigationHandler
import ui.PlayerPreferences
import app.ui.menu.ProfileMenuListener
import ui.ServerProvider
import ui.TermsLoader
import ui.ValueProvider
import ui.VoidAction
import app.ui.menu.CertificationActionHandler
import app.ui.menu.LoginActionHandler
import app.ui.menu.PurchaseActionHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TvSettingModule {

    /**
     * Marking the method internal hides it only from other Kotlin modules' sources; the binding it
     * declares is still available to every class the singleton component injects.
     */
    @Binds
    internal abstract fun bindGetTvSettingMenuUseCase(getTvSettingMenuUseCaseImpl: MainMenuProvider): MenuProvider

    @Binds
    internal abstract fun bindGetTvTermsUseCase(getTvTermsUseCaseImpl: TermsFetcherImpl): TermsLoader

    @Binds
    internal abstract fun bindGetTvUpgradeUseCase(getTvUpgradeUseCaseImpl: TvUpgradeUseCaseImpl): NavigationHandler

    @Binds
    internal abstract fun bindGetTvUpgradeSuccessUseCase(getTvUpgradeSuccessUseCaseImpl: UpgradeSuccessNavigatorImpl): ContextAction

    /**
     * Types, not names, decide these three: PurchaseActionHandler receives OtpNavigator,
     * CertificationActionHandler receives PurchaseOtpNavigator, and LoginActionHandler receives
     * TvGroupMembersNavigator, so to change what a handler does, edit the class bound to it here.
     */
    @Binds
    abstract fun bindTvLoginNavigator(navigator: OtpNavigator): PurchaseActionHandler

    @Binds
    abstract fun bindTvSubscribeNavigator(navigator: PurchaseOtpNavigator): CertificationActionHandler

    @Binds
    abstract fun bindTvGroupMemberNavigator(navigator: TvGroupMembersNavigator): LoginActionHandler

    @Binds
    abstract fun bindTvPlayerSettingDataSource(tvPlayerSettingDataSourceImpl: PlaybackPreferences): PlayerPreferences

    @Binds
    internal abstract fun bindTvSettingQrCode(getTvSettingQrCodeImpl: QrCodeProviderImpl): ImageLoader2

    /**
     * This PurchaseNavigator is app.playback.settings.PurchaseNavigator, a different type from
     * app.navigation.PurchaseNavigator bound in TvNavigatorModule, so the two bindings do not
     * collide.
     */
    @Binds
    abstract fun bindTvSalesNavigator(cashNavigatorImpl: PurchaseNavigator): CashNavigator

    @Binds
    internal abstract fun bindTvLogOutUseCase(tvLogOutUseCaseImpl: LogOutUseCaseImpl): LogoutUseCase

    @Binds
    internal abstract fun bindTvLogOutSuccessUseCase(tvLogOutSuccessUseCaseImpl: SessionCleanupImpl): VoidAction

    @Binds
    internal abstract fun bindGetTvAccountInfo(getTvAccountInfoImpl: ProfileInfoProvider): ValueProvider

    @Binds
    internal abstract fun bindGetTvTicketInfo(getTvTicketInfoImpl: TicketInfoProviderImpl): ItemSupplier

    @Binds
    internal abstract fun bindGetTvSettingDeviceInfo(getTvSettingDeviceInfoImpl: DeviceInfoProvider): ListProvider

    @Binds
    internal abstract fun bindGetTvSettingServerUseCase(getTvSettingServerUseCaseImpl: ServerMenuProviderImpl): ServerProvider

    @Binds
    internal abstract fun bindGetTvSettingNavigator(getTvSettingNavigatorImpl: SettingActionsImpl): ProfileMenuListener

    @Binds
    abstract fun bindTvMainNavigator(tvMainNavigatorImpl: TvMainNavigator): ContextCallback

    // EVENT SENDER
    @Binds
    abstract fun bindGetTvSettingEventSender(getTvSettingEventSenderImpl: SettingAnalyticsTracker): MainMenuActionListener
}
