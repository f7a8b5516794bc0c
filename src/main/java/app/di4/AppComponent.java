/*
 * Declares the root Dagger component for the application. The @Component annotation lists the
 * modules whose bindings form the app-wide object graph. The class implements a set of entry-point
 * interfaces, so code that Dagger does not construct can pull objects out of that graph.
 * BaseWPlayApplication creates it through DaggerAppComponent.builder(), handing in an
 * ApplicationContextModule that wraps the application, and then calls injectWPlayApp once.
 * Builders for the activity-retained and service child components are exposed here too, and
 * ServiceBuilderModule binds the service one to ServiceSubcomponent.
 */
package app.di4;

import com.lorsatra.wplay.WPlayApp;
import com.lorsatra.wplay.helpers.GroupMembersModule;
import com.lorsatra.wplay.helpers.ProfileImageModule;
import com.lorsatra.wplay.helpers.SelectedVideoQualityEntryPoint;
import com.lorsatra.wplay.model.serializer.SerializerModule;
import com.lorsatra.wplay.party.di.PartyHelperModule;
import com.lorsatra.wplay.party.di.PartyStatsModule;
import com.lorsatra.wplay.party.di.PartyViewModule;
import com.lorsatra.wplay.provider.WPlayDeviceIdProvider;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * Each listed module adds its bindings to one shared graph. If two modules bind the same
 * unqualified type, Dagger rejects the graph when the build runs, so adding a module here can
 * break the build instead of overriding a binding. Several modules share a simple name, such as
 * NetworkModule or CashServiceHiltModule, but sit in different packages and are separate classes.
 * Removing a module removes its bindings from every getter below that depends on them.
 */
@Component(modules = {app.sync.SyncModule.class, app.di9.AppConfigModule.class, ApplicationContextModule.class,
        app.di.banner.BannerUseCaseModule.class, app.billing.BillingModule.class, app.sales.SalesNavigatorModule.class,
        app.di9.PlayStatusModule.class, app.contentcache.ContentCacheModule.class, cast.CastModule.class,
        app.cash.CategoryDataSourceModule.class, app.work3.CleanUpLegacyDownloadWorkerModule.class,
        app.di.tv.ContextModule.class, cookie.CookieModule.class, app.network2.CookieJarModule.class,
        core.coroutines.di.DispatcherModule.class, core.coroutines.di.CoroutineScopeModule.class, app.local.DatabaseModule.class,
        app.di2.DataSourceModule.class, app.remote.deserializer.DeserializerModule.class,
        app.session.DestroySessionModule.class, app.device2.DeviceModule.class, app.tellenia.DialogModule.class,
        settings.di2.SettingsModule.class, ads.usecase.di.AdsUseCaseModule.class, app.billing.di.PurchaseModule.class,
        app.cash.di3.CashModule.class, app.usecase.TutorialUseCaseModule.class, app.library.di.LibraryModule.class,
        app.party.di2.PartyUseCaseModule.class, app.ping.PingModule.class, app.usecase.factory.RewardUseCaseModule.class,
        app.di.banner.RelationBannerUseCaseModule.class, download.module.DownloadModule.class,
        worker.DownloadEventSendWorkerModule.class, app.di2.DownloadModule.class,
        app.network.di.NetworkErrorModule.class, app.binding.RepositoryBindingModule.class,
        app.di.viewevent.ViewEventModule.class, app.di.tv.TvContentEventSenderModule.class,
        app.di6.ExceptionLoggerModule.class, worker.ExtraMediaDownloadWorkerModule.class,
        GroupMembersModule.class, app.affiliation.TrackingHiltModule.class, app.affiliation.AffiliationHiltModule.class,
        app.di2.MediaHiltModule.class, app.cash.CashServiceHiltModule.class, app.cash.RemoteHiltModule.class,
        app.data.network.NetworkHiltModule.class, app.remote.api.RemoteModule.class, app.di.animation.AnimatableValueModule.class,
        di.ApiModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, app.gift.GiftRemoteDataSourceModule.class,
        giftremote.GiftModule.class, app.gridpage.GridPageSingletonModule.class,
        app.local.SingletonDatabaseModule.class, app.party.di3.PartyCodeSetMapperModule.class,
        app.navigation.di.NavigationHiltModule.class, app.cash.di2.CashRepositoryModule.class,
        app.party.di3.SyncDataMapperModule.class, app.di.repository.AppModule.class, app.di.BenefitHiltModule.class,
        app.cash.di.CashServiceHiltModule.class, app.analytics2.AnalyticsModule.class,
        app.cash.di.TvLibraryViewModelHiltModule.class, app.di8.DetailDataModule.class, app.di.content.SingletonModule.class,
        app.res3.TvEpisodeSelectHiltModule.class,
        app.network2.HeaderInterceptorModule.class, app.billing.LazyPurchaseHandleWorkerModule.class,
        app.work3.LegacyDownloadMigrationWorkerModule.class, app.library.download.LibraryInteractorModule.class,
        player.drm.PlayerDrmModule.class, app.list.ListDetailModule.class, app.list.detail.ContentEntityMapper.class,
        app.logger3.LoggerModule.class, app.logger3.LoggerDatabaseModule.class, app.login2.OnUserUpdatedBindingModule.class,
        app.mapper2.SearchDataModule.class, navigation.di.NavigationUriModule.class,
        app.navigation2.NavigationModule.class, app.di.tv.TvNavigatorModule.class,
        app.network.error.NetworkExceptionModule.class, app.data.network.NetworkModule.class,
        app.remote.api.NetworkModule.class, app.di5.NetworkModule.class,
        app.party.di.PartyModule.class, PartyHelperModule.class, PartyStatsModule.class, PartyViewModule.class,
        app.di2.PlayerBindingModule.class, app.di6.PlayerExceptionLoggerModule.class,
        app.ui3.PlayerControllerModule.class, app.di.tv.TvUseCaseModule.class, app.di6.UseCaseModule.class,
        app.prefs.PreferencesModule.class,
        billing.purchase.PurchaseRepositoryModule.class, app.billing.PurchasedRestoreWorkerModule.class,
        app.di9.RegionHelperModule.class, worker.ReleaseOfflineLicenseWorkerModule.class,
        app.di7.RepositoryBindingModule.class, SerializerModule.class, app.di7.ServiceBindingModule.class,
        session.SessionManagerModule.class, session.CookieModule.class, di.repository.RepositoryModule.class,
        app.settings.admin.SettingAdminModule.class, app.di.tv.TvSettingModule.class,
        settings.di.SetProfilePasscodeEventModule.class, share2.ShareModule.class,
        app.settings.password.CheckPasswordEventModule.class, app.remote.api.RemoteDataSourceModule.class,
        app.di7.DataSourceBindingModule.class, app.di9.OnboardingRatingStatsModule.class,
        app.di.binding.ResumeStatsModule.class, theater.di.TheaterRemoteModule.class, app.theater2.TheaterModule.class,
        app.billing.TestWorkerModule.class,
        app.pridevel.PrideVelUseCaseModule.class,
        app.res3.TvEpisodeModule.class, app.tv.library.TvLibraryModule.class,
        app.navigation3.UrlNavigatorModule.class, app.di.tv.UserSessionModule.class,
        app.usecase.UserActionUseCaseModule.class,
        ProfileImageModule.class, app.di.user.UserRepositoryModule.class, app.di9.ZendeskModule.class,
        app.resources4.ViewerEventModule.class, ActivityRetainedBuilderModule.class, ServiceBuilderModule.class,
        watchnext.di.WatchNextModule.class, app.work2.WorkerBindingModule.class})
public abstract class AppComponent implements app.billing.BillingModule.BillingEntryPoint,
        app.device2.DeviceModule.DeviceRepositoryEntryPoint, session.SessionManagerEntryPoint,
        app.di.user.UserRepositoryModule.UserRepositoryEntryPoint, app.billing.di.PurchaseModule.PurchaseEntryPoint,
        app.callback3.RefreshAutoCompleteEmailEntryPoint, app.party.di2.PartyUseCaseModule.PartyUseCaseEntryPoint,
        app.callback4.UseCaseEntryPoint, app.callback4.UserCodeEntryPoint, app.callback4.UseCaseEntryPoint2,
        app.di.SessionExpiredEntryPoint,
        app.navigation.di.NavigationEntryPoint, app.analytics2.SingularEventSenderEntryPoint, WPlayAppInjector,
        app.login3.LoginNavigatorEntryPoint, app.network3.Logger2.AppEntryPoint,
        app.login2.LoginEventSenderEntryPoint, SelectedVideoQualityEntryPoint,
        app.network2.ApiClients.OkHttpClientEntryPoint, WPlayDeviceIdProvider.DeviceRepositoryEntryPoint,
        app.tracking.StatsEntryPoint, app.tvsearch.di.SearchUseCaseFactory.SearchContentRepositoryEntryPoint,
        admin.SettingAdminEntryPoint, app.hilt.entry.LoggerEntryPoint, app.hilt.entry.RepositoryEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    // Each @Override getter implements a method declared by one of the entry-point interfaces
    // above. This one hands callers the AppConfig instance itself, built by whichever listed
    // module binds AppConfig.
    @Override
    public abstract app.config.AppConfig getAppConfigProvider();

    @Override
    public abstract device.DeviceRepository getDeviceRepository();

    // The DisableFragmentGetContextFix qualifier selects which Set binding is returned. The raw
    // Set type means callers receive untyped elements and must cast them.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract app.network3.ErrorReporter getExceptionLogger();

    @Override
    public abstract app.login2.LoginEventSender getLoginEventSender();

    // Gives code created outside injection the OkHttpClient binding, so it can make network calls
    // with the client the graph is configured to build.
    @Override
    public abstract okhttp3.OkHttpClient getOkHttpClient();

    @Override
    public abstract app.callback4.UserAction2 getOnUserUpdatedUseCase();

    @Override
    public abstract party.usecase.GetPlayTargetDataUseCase getPlayTargetDataUseCase();

    @Override
    public abstract billing.usecase.GetPurchaseUseCase getPurchaseUseCase();

    @Override
    public abstract app.callback3.StringBooleanCallback getRefreshAutoCompleteEmailUseCase();

    @Override
    public abstract billing.usecase.RegisterPurchaseUseCase getRegisterPurchaseUseCase();

    @Override
    public abstract app.setting.player.GetSelectedVideoQualityUseCase getSelectedVideoQualityUseCase();

    // Lets non-injected callers reach the SessionManager binding through SessionManagerEntryPoint.
    @Override
    public abstract session.SessionManager getSessionManager();

    @Override
    public abstract app.login3.LoginNavigator getSessionNavigator();

    @Override
    public abstract app.analytics2.AnalyticsEventSender getSingularEventSender();

    @Override
    public abstract app.billing.SubscriptionLauncher getSubscriptionLauncher();

    @Override
    public abstract app.callback4.VoidAction getUseCase();

    @Override
    public abstract app.callback4.UserCodeUseCase getUserCodeUseCase();

    @Override
    public abstract app.user.UserRepository getUserRepository();

    // Members injection for the application: Dagger fills the injectable fields and methods of the
    // passed WPlayApp. BaseWPlayApplication.onCreate is the caller, and its flag keeps this to one
    // run per application object.
    @Override
    public abstract void injectWPlayApp(WPlayApp p0);

    // insertUseCase, isLoggerEnabledUseCase and repository together let non-injected logging code
    // check whether logging is enabled, insert event log data and reach the LoggerStore.
    @Override
    public abstract app.logger.usecase.InsertEventLogDataUseCase insertUseCase();

    @Override
    public abstract app.logger.usecase.IsLoggerEnabledUseCase isLoggerEnabledUseCase();

    @Override
    public abstract app.scheme.SchemeHandlerFactory navigationUriFactoryCreator();

    // Despite its provider-style name, this is an entry-point getter, not a Dagger @Provides
    // method. It only reads the DeleteAllAdsUseCase binding.
    @Override
    public abstract ads.usecase.DeleteAllAdsUseCase provideUseCase();

    @Override
    public abstract app.logger.LoggerStore repository();

    // Builder for the activity-retained child component. Hilt's activity-retained component
    // manager obtains it through the implemented builder entry point, so the method name must
    // match that interface.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract app.repository.SearchContentRepository searchContentRepository();

    // Builder for ServiceSubcomponent, bound through ServiceBuilderModule. Hilt's service
    // component manager gets it through ServiceComponentBuilderEntryPoint. For each service it
    // injects, it supplies the Service instance and then calls build, in that order.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    // Like provideUseCase, this is a plain entry-point getter. It returns the AnalyticsTracker
    // binding.
    @Override
    public abstract app.analytics.AnalyticsTracker statsController();
}
