// Pieces of app.di4.DaggerAppComponent.AppComponentImpl, moved here verbatim: singleton provider fields of
// another build that nothing in the graph reads (no injector, view model, entry point or other binding asks for
// them), with their initialisers and the SwitchingProvider cases that build them. Their types (screen/account/
// party/download "helpers", loggers and data sources in packages such as accountui, partyui, playercontrol,
// downloadstats, localdata, offlineplayback) are declared nowhere in the tree, so these members cannot compile;
// the providers the app reads stay in DaggerAppComponent. Fields without an initialiser here were only read by
// the moved cases. Ids 5, 6 and 14 had no case.


// AppComponentImpl fields

        public final Provider<PreferenceRepository> preferenceRepositoryProvider;
        public final Provider<AccountRepository> accountRepositoryProvider;
        public final Provider<LocalPreferences> localPreferencesProvider;
        public Provider<downloadsettings.DownloadSettingsDataSource> downloadSettingsDataSourceProvider;
        public Provider<downloadenv.DownloadEnvironment> downloadEnvironmentProvider;
        public Provider<offline.OfflineDownloadHelper> offlineDownloadHelperProvider;
        public Provider<playmapper.PlayDataMapper> playDataMapperProvider;
        public Provider<affiliationui.AffiliationInteractor> affiliationInteractorProvider;
        public Provider<localdata.EduLocalDataSource> eduLocalDataSourceProvider;
        public Provider<accountui.AccountSessionHandler> accountSessionHandlerProvider;
        public Provider<accountui.AccountStateHolder> accountStateHolderProvider;
        public Provider<accountui.AccountUiHelper> accountUiHelperProvider;
        public Provider<affiliationui.AffiliationContractImpl> affiliationContractProvider;
        public Provider<remotedatasource.ArticleRemoteDataSourceImpl> articleRemoteDataSourceProvider;
        public Provider<BillingHelper> billingHelperProvider;
        public Provider<localdata.BrowseCacheManager> browseCacheManagerProvider;
        public Provider<browsestats.BrowseEventLogger> browseEventLoggerProvider;
        public Provider<passwordcheck.CheckPasswordStatsTracker> checkPasswordStatsTrackerProvider;
        public Provider<contentcache.ContentCacheCleaner> contentCacheCleanerProvider;
        public Provider<contentui.ContentDetailHelper> contentDetailHelperProvider;
        public Provider<resources.ContextResourceProvider> contextResourceProviderProvider;
        public Provider<downloadui.DownloadActionHandler> downloadActionHandlerProvider;
        public Provider<download.DownloadManagerImpl> downloadManagerProvider;
        public Provider<download.DownloadSettingsRepositoryImpl> downloadSettingsRepositoryProvider;
        public Provider<downloadstats.DownloadStatsLogger> downloadStatsLoggerProvider;
        public Provider<downloadenvimpl.DownloadUserChecker> downloadUserCheckerProvider;
        public Provider<playbackhelper.DrmLicenseHelper> drmLicenseHelperProvider;
        public Provider<edu.EduGuideHelper> eduGuideHelperProvider;
        public Provider<errorui.ErrorMessageHandler> errorMessageHandlerProvider;
        public Provider<errorreport.ErrorReportHelper> errorReportHelperProvider;
        public Provider<remotedatasource.NewsRemoteDataSourceImpl> newsRemoteDataSourceProvider;
        public Provider<offlineplayback.OfflinePlaybackHelper> offlinePlaybackHelperProvider;
        public Provider<pagedomain.PageContentUseCase> pageContentUseCaseProvider;
        public Provider<partydetail.PartyDetailEventSenderImpl> partyDetailEventSenderProvider;
        public Provider<partynotify.PartyNotificationHelper> partyNotificationHelperProvider;
        public Provider<partyui.PartyTimeHelper> partyTimeHelperProvider;
        public Provider<partyui.PartyUiHelper> partyUiHelperProvider;
        public Provider<playerror.PlayErrorHandler> playErrorHandlerProvider;
        public Provider<playerui.PlaybackEventBus> playbackEventBusProvider;
        public Provider<playbackhelper.PlaybackInfoHelper> playbackInfoHelperProvider;
        public Provider<playercontrol.PlayerControlHelper> playerControlHelperProvider;
        public Provider<playerstats.PlayerStatsLogger> playerStatsLoggerProvider;
        public Provider<screenlog.ScreenEventLogger> screenEventLoggerProvider;
        public Provider<ScreenHelper> screenHelperProvider;
        public Provider<uihelper.ScreenStateHolder> screenStateHolderProvider;
        public Provider<syncmessage.SyncMessageFactory> syncMessageFactoryProvider;
        public Provider<tooltip.TooltipHelper> tooltipHelperProvider;
        public Provider<tvhomeevent.TvHomeEventControllerImpl> tvHomeEventControllerProvider;
        public Provider<uihelper.UserStateHelper> userStateHelperProvider;
        public Provider<auth.AuthTokenStore> authTokenStore;
        public Provider<userevent.UserEventBus> userEventBusProvider;
        public Provider<localdata.PageLocalDataSource> pageLocalDataSourceProvider;
        public Provider<remoteservice.PageService> pageServiceProvider;
        public Provider<analytics.ScreenTracker> screenTrackerProvider;
        public Provider<accountdomain.AccountsManager> accountsManagerProvider;
        public Provider<accountdomain.ProfileManager> profileManagerProvider;
        public Provider<mediadownload.OfflineDownloadManager> offlineDownloadManagerProvider;
        public Provider<playback.DrmLicenseStore> drmLicenseStoreProvider;
        public Provider<drm.DrmSessionFactory> drmSessionFactoryProvider;
        public Provider<accountdomain.MembershipChecker> membershipCheckerProvider;
        public Provider<errormessage.ErrorMessageProvider> errorMessageProvider;
        public Provider<DialogLauncher> dialogLauncherProvider;

// AppComponentImpl initialize(...) lines

    this.preferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.accountRepositoryProvider = new SwitchingProvider<>(this, 6);
    this.localPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.downloadSettingsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 102));
    this.downloadSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 101));
    this.downloadEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 109));
    this.downloadUserCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 116));
    this.offlineDownloadHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 110));
    this.playErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 122));
    this.playDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 124));
    this.playbackInfoHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 119));
    this.drmLicenseHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 118));
    this.downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 100));
    this.downloadActionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 126));
    this.affiliationInteractorProvider = new SwitchingProvider<>(this, 140);
    this.affiliationContractProvider = new SwitchingProvider<>(this, 139);
    this.contextResourceProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 145));
    this.accountSessionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 146));
    this.screenStateHolderProvider = new SwitchingProvider<>(this, 147);
    this.screenHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 162));
    this.errorMessageHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 163));
    this.eduLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 166));
    this.eduGuideHelperProvider = new SwitchingProvider<>(this, 165);
    this.tooltipHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 168));
    this.userStateHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 169));
    this.billingHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 171));
    this.errorReportHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 170));
    this.partyNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 176));
    this.playerControlHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 179));
    this.contentDetailHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 180));
    this.offlinePlaybackHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 181));
    this.screenEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 185));
    this.accountStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 186));
    this.partyUiHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 187));
    this.downloadStatsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 188));
    this.partyTimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 190));
    this.accountUiHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 191));
    this.playerStatsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 192));
    this.contentCacheCleanerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 200));
    this.browseCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 204));
    this.articleRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 207));
    this.browseEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 208));
    this.playbackEventBusProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 218));
    this.syncMessageFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 233));
    this.checkPasswordStatsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 259));
    this.pageContentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 264));
    this.newsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 299));
    this.partyDetailEventSenderProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 323));
    this.tvHomeEventControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 334));

// SwitchingProvider cases

                case 323:
                  instance = new partydetail.PartyDetailEventSenderImpl(component.eventTrackerProvider.get());
                  break;
                case 334:
                  instance = new tvhomeevent.TvHomeEventControllerImpl(component.eventTrackerProvider.get());
                  break;
              case 200:
                instance = new contentcache.ContentCacheCleaner(component.contentCacheManagerProvider.get());
                break;
              case 204:
                instance = new localdata.BrowseCacheManager(component.browseDaoProvider.get());
                break;
              case 207:
                instance = new remotedatasource.ArticleRemoteDataSourceImpl(component.contentApiProvider.get());
                break;
              case 208:
                instance = new browsestats.BrowseEventLogger(component.eventTrackerProvider.get());
                break;
              case 218:
                instance = new playerui.PlaybackEventBus();
                break;
              case 233:
                instance = new syncmessage.SyncMessageFactory();
                break;
              case 259:
                instance = new passwordcheck.CheckPasswordStatsTracker(component.eventTrackerProvider.get());
                break;
              case 264:
                instance = new pagedomain.PageContentUseCase(new repository.PageRepositoryImpl(component.pageLocalDataSourceProvider.get(), component.pageServiceProvider.get()));
                break;
              case 299:
                instance = new remotedatasource.NewsRemoteDataSourceImpl(component.dmcApiProvider.get());
                break;
            case 100:
              // Apart from the application context, every argument comes from a provider.
              // downloadLogCollector is built through a static helper on the component, not a
              // provider field.
              instance = new download.DownloadManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.provideProfilePreferenceHelperProvider.get(), component.downloadRemoteDataSourceProvider.get(), component.downloadLocalDataSourceProvider.get(), component.localCacheProvider.get(), component.downloadEnvironmentProvider.get(), component.offlineDownloadHelperProvider.get(),
                  AppComponentImpl.downloadLogCollector(component));
              break;
            case 101:
              instance = new download.DownloadSettingsRepositoryImpl(component.downloadSettingsDataSourceProvider.get());
              break;
            case 102:
              instance = new downloadsettings.DownloadSettingsDataSourceImpl(component.sharedPreferencesProvider.get(), component.downloadSharedPreferencesProvider.get());
              break;
            case 109:
              instance = new downloadenvimpl.DownloadEnvironmentImpl();
              break;
            case 110:
              // The reader and writer each get downloadStateStore() from a separate call, so they
              // share state only if that method returns the same store.
              instance = new offline.OfflineDownloadHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.offlineDownloadManagerProvider.get(), component.dataSourceFactoryProvider.get(), new downloadstate.DownloadStateReader(component.downloadStateStore()), new downloadstate.DownloadStateWriter(component.downloadStateStore()));
              break;
            case 116:
              instance = new downloadenvimpl.DownloadUserChecker(component.createUserRepository());
              break;
            case 118:
              instance = new playbackhelper.DrmLicenseHelper(component.drmSessionFactoryProvider.get(), component.authTokenStore.get(), component.drmLicenseStoreProvider.get());
              break;
            case 119:
              instance = new playbackhelper.PlaybackInfoHelper(component.drmLicenseStoreProvider.get(), component.playRepositoryProvider.get());
              break;
            case 122:
              instance = new playerror.PlayErrorHandler(component.webtoonErrorConverterProvider.get());
              break;
            case 124:
              instance = new playmapper.PlayDataMapperImpl();
              break;
            case 126:
              instance = new downloadui.DownloadActionHandler(new downloadaction.DownloadDeleter(component.downloadRepositoryProvider.get()), component.profileManagerProvider.get(), component.eventTrackerProvider.get(), component.screenTrackerProvider.get());
              break;
            case 139:
              instance = new affiliationui.AffiliationContractImpl(new affiliationui.AffiliationNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.affiliationInteractorProvider.get()));
              break;
            case 140:
              instance = new affiliationui.AffiliationInteractor(new affiliationdomain.GetAffiliationUseCase(component.affiliationRepositoryProvider.get()), new affiliationdomain.CheckAffiliationUseCase(component.affiliationRepositoryProvider.get()), component.membershipCheckerProvider.get());
              break;
            case 145:
              instance = new resources.ContextResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 146:
              instance = new accountui.AccountSessionHandler(component.provideContextWrapper(), component.accountsManagerProvider.get(), component.eventTrackerProvider.get());
              break;
            case 147:
              instance = new uihelper.ScreenStateHolder();
              break;
            case 162:
              instance = new ScreenHelper();
              break;
            case 163:
              instance = new errorui.ErrorMessageHandler(component.errorMessageProvider.get());
              break;
            case 165:
              instance = new edu.EduGuideHelper(new edurepo.EduRepositoryImpl(component.eduLocalDataSourceProvider.get()), new EduTimeProvider());
              break;
            case 166:
              instance = new localdata.EduLocalDataSourceImpl(component.eduPreferencesProvider.get());
              break;
            case 168:
              instance = new tooltip.TooltipHelper();
              break;
            case 169:
              instance = new uihelper.UserStateHelper(component.createUserRepository(), component.userEventBusProvider.get());
              break;
            case 170:
              instance = new errorreport.ErrorReportHelper(component.errorReporterProvider.get(), component.appNavigatorProvider.get());
              break;
            case 171:
              instance = new BillingHelper();
              break;
            case 176:
              instance = new partynotify.PartyNotificationHelper();
              break;
            case 179:
              instance = new playercontrol.PlayerControlHelper();
              break;
            case 180:
              instance = new contentui.ContentDetailHelper();
              break;
            case 181:
              // The offline helper reads through the read-only cache factory from 182, which is
              // built from the same cache as the download manager in 111.
              instance = new offlineplayback.OfflinePlaybackHelper(component.provideContextWrapper(), component.downloadStateStore(), component.readOnlyCachedDataSourceFactoryProvider.get());
              break;
            case 185:
              instance = new screenlog.ScreenEventLogger(component.eventTrackerProvider.get(), component.screenTrackerProvider.get());
              break;
            case 186:
              instance = new accountui.AccountStateHolder();
              break;
            case 187:
              instance = new partyui.PartyUiHelper();
              break;
            case 188:
              instance = new downloadstats.DownloadStatsLogger(component.eventTrackerProvider.get());
              break;
            case 190:
              instance = new partyui.PartyTimeHelper(new partydomain.PartyClock());
              break;
            case 191:
              instance = new accountui.AccountUiHelper();
              break;
            case 192:
              instance = new playerstats.PlayerStatsLogger(component.eventTrackerProvider.get());
              break;

// Imports nothing left in DaggerAppComponent uses (types declared nowhere in the tree: those of the moved members, and of the deprecated no-op Builder setters below for modules the tree has under no name; nothing calls those setters)

import banner.RelationBannerHiltModule;
import category.CategoryServiceHiltModule;
import category.CategoryServiceModule;
import datarepository.RepositoryHiltModule;
import httpclient.OkHttpClientModule;
import partymapper.PartyRepositoryHiltModule;
import session.SessionModule;
import account.AccountRepository;
import local.LocalPreferences;
import preference.PreferenceRepository;
import com.lorsatra.wplay.billing.BillingHelper;
import com.lorsatra.wplay.helpers.DialogLauncher;
import com.lorsatra.wplay.helpers.EduTimeProvider;
import com.lorsatra.wplay.helpers.ScreenHelper;
import app.billing.ChargingCashEventSender;
import app.share.ShareEventTracker;
        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
            Preconditions.checkNotNull(okHttpClientModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder categoryServiceModule(CategoryServiceModule categoryServiceModule) {
            Preconditions.checkNotNull(categoryServiceModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder sessionModule(SessionModule sessionModule) {
            Preconditions.checkNotNull(sessionModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_CategoryServiceModule(CategoryServiceHiltModule categoryServiceHiltModule) {
            Preconditions.checkNotNull(categoryServiceHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_RepositoryModule(PartyRepositoryHiltModule partyRepositoryHiltModule) {
            Preconditions.checkNotNull(partyRepositoryHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_RepositoryModule(RepositoryHiltModule repositoryHiltModule) {
            Preconditions.checkNotNull(repositoryHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_DataUseCaseModule(
                RelationBannerHiltModule relationBannerHiltModule) {
            Preconditions.checkNotNull(relationBannerHiltModule);
            return this;
        }


// Eight unread Provider<Object> fields (assistedFactory125..138Provider) with their initialisers and SwitchingProvider cases: they build assisted factories of another build (AssistedFactory125..138) declared nowhere; nothing reads the fields

        public Provider<Object> assistedFactory125Provider;
        public Provider<Object> assistedFactory127Provider;
        public Provider<Object> assistedFactory128Provider;
        public Provider<Object> assistedFactory133Provider;
        public Provider<Object> assistedFactory134Provider;
        public Provider<Object> assistedFactory136Provider;
        public Provider<Object> assistedFactory137Provider;
        public Provider<Object> assistedFactory138Provider;
    this.assistedFactory125Provider = SingleCheck.provider(new SwitchingProvider<>(this, 125));
    this.assistedFactory127Provider = SingleCheck.provider(new SwitchingProvider<>(this, 127));
    this.assistedFactory128Provider = SingleCheck.provider(new SwitchingProvider<>(this, 128));
    this.assistedFactory133Provider = SingleCheck.provider(new SwitchingProvider<>(this, 133));
    this.assistedFactory134Provider = SingleCheck.provider(new SwitchingProvider<>(this, 134));
    this.assistedFactory136Provider = SingleCheck.provider(new SwitchingProvider<>(this, 136));
    this.assistedFactory137Provider = SingleCheck.provider(new SwitchingProvider<>(this, 137));
    this.assistedFactory138Provider = SingleCheck.provider(new SwitchingProvider<>(this, 138));
            case 125:
              // The assisted factory keeps this provider so it can reach the component when it
              // later builds objects with runtime arguments. 137 needs no component and is built
              // without it.
              instance = new AssistedFactory125(this);
              break;
            case 127:
              instance = new AssistedFactory127(this);
              break;
            case 128:
              instance = new AssistedFactory128(this);
              break;
            case 133:
              instance = new AssistedFactory133(this);
              break;
            case 134:
              instance = new AssistedFactory134(this);
              break;
            case 136:
              instance = new AssistedFactory136(this);
              break;
            case 137:
              instance = new AssistedFactory137();
              break;
            case 138:
              instance = new AssistedFactory138(this);
              break;

// ViewModelComponentImpl's browseEventControllerProvider (field, its assignment and its type's import): typed by a browse event controller of another build declared nowhere; nothing reads it (the browse view models take browseCellEventTrackerProvider)

import browseevent.BrowseEventController;
      this.browseEventControllerProvider = (Provider) this.browseCellEventTrackerProvider;
        public final Provider<BrowseEventController> browseEventControllerProvider;

// AppComponentImpl.createBannerDisplayUseCase and the two provider fields only it reads (never set), over banner use cases of another build declared nowhere; nothing calls it

import app.banner.usecase.BannerDisplayUseCase;
import app.banner.usecase.LiveContentBannerEnabledUseCase;
import app.banner.usecase.RewardAdJoinedEnabledUseCase;
        public Provider<RewardAdJoinedEnabledUseCase> rewardAdJoinedEnabledUseCaseProvider;
        public Provider<LiveContentBannerEnabledUseCase> liveContentBannerEnabledUseCaseProvider;
    public static BannerDisplayUseCase createBannerDisplayUseCase(AppComponentImpl component) {
      return new BannerDisplayUseCase(component.prefStoreProvider.get(), component.liveContentBannerEnabledUseCaseProvider.get(), component.rewardAdJoinedEnabledUseCaseProvider.get());
    }


// Imports of the player screen's loaders of another build (playerdomain PlaybackConfig, PlaybackLicenseUseCase, PlayerSecurityLevelChecker), declared nowhere; case 8 now builds RemoteContentLoader from PlayableVideoUseCaseImpl and PlayerApiParamsUseCase as its constructor declares

import playerdomain.PlaybackConfig;
import playerdomain.PlaybackLicenseUseCase;
import playerdomain.PlayerSecurityLevelChecker;

// ViewModelComponentImpl SwitchingProvider case 135 as it stood: TvPlayerViewModel built from another build's
// constructor (playback source resolver, watch-time tracker, subtitle/settings/power-state providers in packages
// tvplayer, time, watch, subtitle, ping that the tree lacks). The case now builds the fourteen arguments the tree's
// TvPlayerViewModel declares, from the classes its TV use-case modules bind.

                                Object companion = TvPlayerViewModel.Companion;
                                app.config.AppConfig appConfig = singleton.appConfigProvider.get();
                                app.player.usecase.PlayerIntentMapper playerIntentMapper = new app.player.usecase.PlayerIntentMapper();
                                // One context module is reused for all of the context and
                                // application lookups in this case.
                                ApplicationContextModule contextModule = singleton.applicationContextModule;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                                tvplayer.PlayerCapabilities playerCapabilities = new tvplayer.PlayerCapabilities();
                                download.PlaybackRepository playbackRepository = singleton.playbackRepositoryProvider.get();
                                tvplayer.PlaybackSourceResolver playbackSourceResolver = new tvplayer.PlaybackSourceResolver(context, playerCapabilities, playbackRepository);
                                time.TimeSource timeSource = new time.TimeSource();
                                watch.WatchTimeTracker watchTimeTracker = new watch.WatchTimeTracker(timeSource);
                                app.content.usecase.UpdateContentRatingUseCase updateContentRatingUseCase = new app.content.usecase.UpdateContentRatingUseCase();
                                tvplayer.PlayerErrorMapper playerErrorMapper = new tvplayer.PlayerErrorMapper();
                                tvplayer.SubtitleMapper subtitleMapper = new tvplayer.SubtitleMapper();
                                Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule);
                                subtitle.SubtitleStyleProvider subtitleStyleProvider = new subtitle.SubtitleStyleProvider(context1);
                                // The settings provider receives the context and preferences built
                                // just above. The preferences call fetches the context once more
                                // for its own argument.
                                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                                SharedPreferences preferences = app.prefs.PreferencesModule_ProvidePlayerSettingPreferencesFactory.providePlayerSettingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
                                app.playback.settings.PlaybackPreferences playbackPreferences = new app.playback.settings.PlaybackPreferences(preferences);
                                tvplayer.PlayerSettingsProvider playerSettingsProvider = new tvplayer.PlayerSettingsProvider(context2, playbackPreferences);
                                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                                // The power state provider takes the Application object itself,
                                // not only a context.
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
                                tvplayer.PowerStateProvider powerStateProvider = new tvplayer.PowerStateProvider(application);
                                tvplayer.NetworkStateMapper networkStateMapper = new tvplayer.NetworkStateMapper();
                                app.player.usecase.PingController pingController = new app.player.usecase.PingController(context3, powerStateProvider, networkStateMapper);
                                ping.PingRepository pingRepository = singleton.refreshUnratedCountUseCaseProvider.get();
                                app.player.usecase.PostPingUseCase postPingUseCase = new app.player.usecase.PostPingUseCase(pingRepository);
                                app.content.api.UserActionRepository userActionRepository = viewModelComponent.singletonComponent.userActionRepositoryProvider.get();
                                app.usecase2.GetUserActionUseCase getUserActionUseCase = new app.usecase2.GetUserActionUseCase(userActionRepository);
                                // The detail callbacks are fetched with the same static helper
                                // used for id 114.
                                app.detail.callback.DetailActionCallbacks detailActionCallbacks = singleton.onboardingStatsControllerProvider.get();
                                app.callback4.HasUserCodeUseCase hasUserCodeUseCase = singleton.hasUserCodeUseCaseProvider.get();
                                // The constructor takes fourteen arguments, and the order here
                                // must match it exactly.
                                instance = new TvPlayerViewModel(appConfig, playerIntentMapper, playbackSourceResolver, watchTimeTracker, updateContentRatingUseCase, playerErrorMapper, subtitleMapper, subtitleStyleProvider, playerSettingsProvider, pingController, postPingUseCase, getUserActionUseCase, detailActionCallbacks, hasUserCodeUseCase);
