/*
 * Wires the SDK's object graph by hand: a root component built from an application Context, an app
 * key, a base URL and an optional unit id creates lazily cached providers for JSON, HTTP, the REST
 * API, the config, event, notification and image services, and fills the fields of activities,
 * views and fragments through their inject methods. Per-user child components are built from the
 * root with a user id and add view-model factories. Referral and BI child components hang off the
 * user and root components. Callers must go builder(), setters, build(), and only then ask for
 * child builders or call inject; providers marked cached hold one instance per component object,
 * and the others create a new one on every get().
 */
package com.zenvitec.booster.internal.di;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.external.BannerFragment_MembersInjector;
import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.external.BuzzBooster_MembersInjector;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory;
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageBanners_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.ImageComponentView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PageEntryView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.component.PopUpDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem_MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme_Factory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender_Factory;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl_Factory;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons_Factory;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon_Factory;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints_Factory;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.FCMService;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer_Factory;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards_Factory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker;
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker_MembersInjector;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.android.ActivityNavigator_Factory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule_Companion_ProvidesImageLoaderFactory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager_Factory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvideHeaderBuilderFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesGsonFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesHeaderInterceptorFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesRetrofitFactory;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Only a holder for the static builder() entry point and the nested builder and component types;
 * none of its own members are per-instance.
 */
@DaggerGenerated
public final class DaggerBuzzBoosterComponent {
  /**
   * Returns a new builder that can be used to create an instance of {@code BuzzBoosterComponent}.
   */
  public static BuzzBoosterComponent.Builder builder() {
    // Every call returns a fresh builder, so two callers never share builder state or the
    // component it builds.
    return new BuzzBoosterComponentBuilder();
  }

  /**
   * Collects the four root inputs. Context, appKey and baseUrl are required; unitId may be left
   * unset and stays null.
   */
  public static final class BuzzBoosterComponentBuilder implements BuzzBoosterComponent.Builder {
    /**
     * Stays null until applicationContext is called; build() rejects it while null.
     */
    public Context context;

    public String appKey;

    public String baseUrl;

    /**
     * Optional; never checked for null, and the network header wiring accepts null for it.
     */
    public String unitId;

    @Override
    public BuzzBoosterComponentBuilder applicationContext(Context context) {
      // checkNotNull throws NullPointerException at once, so a null context fails here at the
      // setter rather than later in build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public BuzzBoosterComponentBuilder appKey(String appKey) {
      this.appKey = Preconditions.checkNotNull(appKey);
      return this;
    }

    @Override
    public BuzzBoosterComponentBuilder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public BuzzBoosterComponentBuilder unitId(String unitId) {
      // Unlike the other setters there is no null check, so passing null simply leaves or resets
      // the unit id to null.
      this.unitId = unitId;
      return this;
    }

    @Override
    public BuzzBoosterComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when a required
      // setter was never called; unitId has no such check.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(appKey, String.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      // Each build() makes an independent component with its own caches, so building twice yields
      // two OkHttpClient and two API instances once both are used.
      return new BuzzBoosterComponentImpl(context, appKey, baseUrl, unitId);
    }
  }

  /**
   * Root component. The constructor only links providers; no object behind a cached provider
   * exists until its first get(), and after that the same instance is returned for the life of
   * this component and every child built from it.
   */
  public static final class BuzzBoosterComponentImpl implements BuzzBoosterComponent {
    /**
     * Kept as plain values because several inject methods construct objects with new and pass
     * these directly instead of going through appKeyProvider or contextProvider.
     */
    public final String appKey;

    public final Context context;

    /**
     * Self reference handed to child builders so children can reach the root's providers and
     * helper methods.
     */
    public final BuzzBoosterComponentImpl buzzBoosterComponentImpl = this;

    public final Provider<Gson> provideGsonProvider;

    /**
     * Declared with the raw Factory type; it wraps the builder's context and returns that same
     * object on every get().
     */
    public final Factory contextProvider;

    public final Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * Not cached: each get() builds a new local config data source, though all of them share the
     * cached Gson and SharedPreferences.
     */
    public final LocalBuzzBoosterConfigDataSource_Factory localBuzzBoosterConfigDataSourceProvider;

    public final Factory appKeyProvider;

    /**
     * Built with createNullable, so get() may return null when no unit id was supplied.
     */
    public final Factory unitIdProvider;

    public final Provider<HeaderBuilder> provideHeaderBuilderProvider;

    public final Provider<Interceptor> providesHeaderInterceptorProvider;

    public final Provider<OkHttpClient> providesOkHttpClientProvider;

    public final Factory baseUrlProvider;

    public final Provider<Retrofit> providesRetrofitProvider;

    /**
     * Cached API object; nearly every remote data source and service in all components receives
     * this one instance, and its first get() triggers creation of Retrofit, OkHttpClient, the
     * interceptor and the header builder in turn.
     */
    public final Provider<BuzzBoosterApi> providesBuzzBoosterApi$buzz_booster_releaseProvider;

    public final Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider;

    /**
     * Cached, so whatever value the module derives from the context is computed once per component
     * and reused by the remote event source.
     */
    public final Provider<String> providesBuzzUuidProvider;

    public final Provider<RemoteEventDataSource> remoteEventDataSourceImplProvider;

    public final Provider<EventDatabaseImpl> providesEventDatabaseImplProvider;

    public final Provider<LocalEventDataSource> providesLocalEventDataSourceProvider;

    public final Provider<EventRepository> bindsEventRepositoryProvider;

    public final Provider<SendEventService> eventSenderProvider;

    public final Provider<SentryLight> provideErrorTrackerProvider;

    public final Provider<MessageRenderer> notificationRendererProvider;

    public final Provider<FCMService> fCMServiceImplProvider;

    /**
     * Not cached: each FCM notification handler creation would get a new token-sending use case,
     * but here the handler itself is cached, so in practice one is made.
     */
    public final SendFCMToken_Factory sendFCMTokenProvider;

    public final Provider<FCMNotificationHandler> fCMNotificationHandlerProvider;

    public final Provider<ImageLoader> providesImageLoaderProvider;

    /**
     * Not cached: each get() returns a new use case over the single cached config repository.
     */
    public final FetchBuzzBoosterConfig_Factory fetchBuzzBoosterConfigProvider;

    public final ListEntryPointRepositoryImpl_Factory listEntryPointRepositoryImplProvider;

    public final RemoteCampaignDataSource_Factory remoteCampaignDataSourceProvider;

    public final CampaignRepositoryImpl_Factory campaignRepositoryImplProvider;

    public final CampaignActionServiceImpl_Factory campaignActionServiceImplProvider;

    public final PointRepositoryImpl_Factory pointRepositoryImplProvider;

    public final GifticonServiceImpl_Factory gifticonServiceImplProvider;

    public final Provider<MyRewardsService> myRewardsServiceImplProvider;

    /**
     * Fields are assigned in dependency order because each provider receives earlier providers as
     * arguments; moving a line above one it uses would not compile for these final fields.
     */
    public BuzzBoosterComponentImpl(Context contextParam, String appKeyParam, String baseUrlParam,
        String unitIdParam) {
      this.appKey = appKeyParam;
      this.context = contextParam;
      // DoubleCheck.provider wraps a factory so the first get() creates the object under a lock
      // and later calls return that instance without locking.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesGsonFactory.create());
      // InstanceFactory.create rejects null, which cannot happen here since build() already
      // required the context.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.providesSharedPreferencesProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory.create(contextProvider));
      this.localBuzzBoosterConfigDataSourceProvider = LocalBuzzBoosterConfigDataSource_Factory.create(provideGsonProvider, providesSharedPreferencesProvider);
      this.appKeyProvider = InstanceFactory.create(appKeyParam);
      // createNullable is needed because unitId is optional; create would throw on null.
      this.unitIdProvider = InstanceFactory.createNullable(unitIdParam);
      // The AuthorizationTokenManager factory is uncached, but since the header builder around it
      // is cached, only one token manager is made for the header path per component.
      this.provideHeaderBuilderProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideHeaderBuilderFactory.create(unitIdProvider, AuthorizationTokenManager_Factory.create(contextProvider, appKeyProvider)));
      this.providesHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesHeaderInterceptorFactory.create(contextProvider, provideHeaderBuilderProvider));
      // The HTTP client is built around the header interceptor, so every request through it
      // carries the headers assembled from the unit id and authorization token manager.
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesOkHttpClientFactory.create(providesHeaderInterceptorProvider));
      this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
      // Retrofit combines the shared Gson, the cached HTTP client and the base URL string from the
      // builder; a different base URL requires a new component.
      this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(provideGsonProvider, providesOkHttpClientProvider, baseUrlProvider));
      this.providesBuzzBoosterApi$buzz_booster_releaseProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory.create(providesRetrofitProvider));
      // The raw Provider cast lets a factory typed by the implementation fill a field typed by the
      // repository interface; it is an unchecked conversion.
      this.buzzBoosterConfigRepositoryProvider = DoubleCheck.provider((Provider) BuzzBoosterConfigRepositoryImpl_Factory.create(localBuzzBoosterConfigDataSourceProvider, RemoteBuzzBoosterConfigDataSource_Factory.create(appKeyProvider, providesBuzzBoosterApi$buzz_booster_releaseProvider)));
      this.providesBuzzUuidProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory.create(contextProvider));
      // This cached remote event source is shared with every BI component built from this root, so
      // user and BI events reach the server through the same object.
      this.remoteEventDataSourceImplProvider = DoubleCheck.provider((Provider) RemoteEventDataSourceImpl_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider, appKeyProvider, providesBuzzUuidProvider));
      this.providesEventDatabaseImplProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory.create(contextProvider));
      this.providesLocalEventDataSourceProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory.create(providesEventDatabaseImplProvider));
      // The event repository is given both the remote source and a local source backed by the
      // cached event database; both are cached, so there is one repository per component.
      this.bindsEventRepositoryProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_BindsEventRepositoryFactory.create(remoteEventDataSourceImplProvider, providesLocalEventDataSourceProvider));
      this.eventSenderProvider = DoubleCheck.provider((Provider) EventSender_Factory.create(bindsEventRepositoryProvider));
      this.provideErrorTrackerProvider = DoubleCheck.provider(ErrorTrackerModule_Companion_ProvideErrorTrackerFactory.create(contextProvider));
      // The notification renderer is cached, while the small-icon helper it receives is created
      // once through that cached renderer.
      this.notificationRendererProvider = DoubleCheck.provider((Provider) NotificationRenderer_Factory.create(contextProvider, NotificationSmallIconFactory_Factory.create(contextProvider)));
      this.fCMServiceImplProvider = DoubleCheck.provider((Provider) FCMServiceImpl_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider, appKeyProvider));
      this.sendFCMTokenProvider = SendFCMToken_Factory.create(fCMServiceImplProvider);
      // The handler gets a new ActivityNavigator from the context factory when first built, then
      // is cached, so later injections reuse that navigator too.
      this.fCMNotificationHandlerProvider = DoubleCheck.provider(FCMNotificationHandler_Factory.create(notificationRendererProvider, sendFCMTokenProvider, ActivityNavigator_Factory.create(contextProvider)));
      this.providesImageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_Companion_ProvidesImageLoaderFactory.create());
      this.fetchBuzzBoosterConfigProvider = FetchBuzzBoosterConfig_Factory.create(buzzBoosterConfigRepositoryProvider);
      // The list entry point repository is uncached; the user component reads this field, so each
      // list use case it creates gets a fresh repository over the shared API, app key and config
      // use case.
      this.listEntryPointRepositoryImplProvider = ListEntryPointRepositoryImpl_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider, appKeyProvider, fetchBuzzBoosterConfigProvider);
      this.remoteCampaignDataSourceProvider = RemoteCampaignDataSource_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider, appKeyProvider);
      // Campaign repository is uncached, and its local half shares the same Gson and
      // SharedPreferences as the local config source.
      this.campaignRepositoryImplProvider = CampaignRepositoryImpl_Factory.create(remoteCampaignDataSourceProvider, LocalCampaignDataSource_Factory.create(provideGsonProvider, providesSharedPreferencesProvider));
      this.campaignActionServiceImplProvider = CampaignActionServiceImpl_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider);
      this.pointRepositoryImplProvider = PointRepositoryImpl_Factory.create(RemotePointDataSource_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider, appKeyProvider));
      // Gifticon service gets a new mapper from the module on each creation, along with the shared
      // API and app key.
      this.gifticonServiceImplProvider = GifticonServiceImpl_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider, GifticonModule_Companion_ProvidesGifticonMapperFactory.create(), appKeyProvider);
      // Unlike the other service factories above, the rewards service is cached, so every user
      // component shares one instance.
      this.myRewardsServiceImplProvider = DoubleCheck.provider((Provider) MyRewardsServiceImpl_Factory.create(providesBuzzBoosterApi$buzz_booster_releaseProvider, appKeyProvider));
    }

    public final FetchBuzzBoosterConfig fetchBuzzBoosterConfig() {
      // Builds the use case directly with new, giving a fresh object per call over the one cached
      // repository.
      return new FetchBuzzBoosterConfig(buzzBoosterConfigRepositoryProvider.get());
    }

    public final LocalUserDataSource localUserDataSource() {
      // A new data source per call, all reading and writing the same cached SharedPreferences.
      return new LocalUserDataSource(providesSharedPreferencesProvider.get());
    }

    @Override
    public BoosterBIComponent.Builder biComponent() {
      // Children created this way read this component's fields, so this component must stay alive
      // for as long as they are used.
      return new BoosterBIComponentBuilder(buzzBoosterComponentImpl);
    }

    @Override
    public UserComponent.Builder userComponent() {
      // The returned builder still needs userId before build() succeeds.
      return new UserComponentBuilder(buzzBoosterComponentImpl);
    }

    @Override
    public void inject(NotificationEntryActivity activity) {
      // Only the local user data source is set; it is a new object on every injection.
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(activity, localUserDataSource());
    }

    @Override
    public void inject(AttendanceCampaignView targetView) {
      // Every view injected here and below receives the one cached ImageLoader, so image caching
      // is shared across all screens of this component.
      AttendanceCampaignView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(AttendanceV2CampaignView targetView) {
      AttendanceV2CampaignView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(BottomSheetDialog targetDialog) {
      BottomSheetDialog_MembersInjector.injectImageLoader(targetDialog, providesImageLoaderProvider.get());
      // A new ActivityNavigator per injection, built from the context given to the builder rather
      // than from the dialog's own context.
      BottomSheetDialog_MembersInjector.injectActivityNavigator(targetDialog, new ActivityNavigator(context));
    }

    @Override
    public void inject(StampCampaignView targetView) {
      StampCampaignView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(CalendarCell targetView) {
      CalendarCell_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(SecretRewardItem targetView) {
      SecretRewardItem_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(ImageBanners targetView) {
      ImageBanners_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
      // For example, injecting three ImageBanners yields three ActivityNavigator objects but all
      // three share one ImageLoader.
      ImageBanners_MembersInjector.injectActivityNavigator(targetView, new ActivityNavigator(context));
    }

    @Override
    public void inject(PageEntryView targetView) {
      PageEntryView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
      PageEntryView_MembersInjector.injectActivityNavigator(targetView, new ActivityNavigator(context));
    }

    /**
     * Fills the SDK entry object; callers must run this before using its members, since none are
     * set beforehand.
     */
    @Override
    public void inject(BuzzBooster buzzBooster) {
      // fetchBuzzBoosterConfig() is called three times in this method (here, for the in-app
      // navigator and for the page navigator), making three use-case objects that all read the
      // same cached config repository.
      BuzzBooster_MembersInjector.injectFetchBuzzBoosterConfig(buzzBooster, fetchBuzzBoosterConfig());
      // SendEvent is new each time, but the event sender inside it is cached, so queued events
      // from any caller go through one sender.
      BuzzBooster_MembersInjector.injectSendEvent(buzzBooster, new SendEvent(eventSenderProvider.get()));
      BuzzBooster_MembersInjector.injectErrorTracker(buzzBooster, provideErrorTrackerProvider.get());
      // The in-app message path is assembled fresh with new on each injection: a skip service over
      // shared preferences, a fetch use case over a remote source using the shared API and raw app
      // key, and a config use case.
      BuzzBooster_MembersInjector.injectInAppMessageNavigator(buzzBooster, new InAppMessageNavigator(new SkipInAppMessageService(providesSharedPreferencesProvider.get()), new FetchInAppMessages(new InAppMessageRepositoryImpl(new RemoteInAppMessageDataSource(providesBuzzBoosterApi$buzz_booster_releaseProvider.get(), appKey))), fetchBuzzBoosterConfig()));
      // The cached FCM handler means repeated injections hand the same handler instance to the
      // entry object.
      BuzzBooster_MembersInjector.injectFcmNotificationHandler(buzzBooster, fCMNotificationHandlerProvider.get());
      BuzzBooster_MembersInjector.injectLocalUserDataSource(buzzBooster, localUserDataSource());
      BuzzBooster_MembersInjector.injectPageNavigator(buzzBooster, new PageNavigator(fetchBuzzBoosterConfig()));
      // This token manager is a new object, separate from the one created inside the cached header
      // builder, though both are built from the same context and app key.
      BuzzBooster_MembersInjector.injectAuthorizationTokenManager(buzzBooster, new AuthorizationTokenManager(context, appKey));
    }

    @Override
    public void inject(BoxedInformationView targetView) {
      BoxedInformationView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(OptInMarketingCampaignView targetView) {
      OptInMarketingCampaignView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(CampaignResultView targetView) {
      CampaignResultView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(ImageComponentView targetView) {
      ImageComponentView_MembersInjector.injectImageLoader(targetView, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(PopUpDialog targetDialog) {
      PopUpDialog_MembersInjector.injectImageLoader(targetDialog, providesImageLoaderProvider.get());
    }

    @Override
    public void inject(GifticonActivity activity) {
      // The local user data source is set through the same injector used for
      // NotificationEntryActivity, then the shared image loader is added.
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(activity, localUserDataSource());
      GifticonActivity_MembersInjector.injectImageLoader(activity, providesImageLoaderProvider.get());
    }
  }

  /**
   * Holds only the root component and the user id; one builder can be built from more than once
   * with the same or a changed id.
   */
  public static final class UserComponentBuilder implements UserComponent.Builder {
    public final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

    public String userId;

    public UserComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl) {
      this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
    }

    @Override
    public UserComponentBuilder userId(String userId) {
      // A null id throws NullPointerException here rather than at build().
      this.userId = Preconditions.checkNotNull(userId);
      return this;
    }

    @Override
    public UserComponent build() {
      // Throws IllegalStateException if userId was never set.
      Preconditions.checkBuilderRequirement(userId, String.class);
      // Each build() produces independent per-user caches, so switching user means building a new
      // component; the root's cached objects remain shared.
      return new UserComponentImpl(buzzBoosterComponentImpl, userId);
    }
  }

  /**
   * Per-user component. Its cached providers hold one view-model factory per user component, while
   * repositories and the API come from the root.
   */
  public static final class UserComponentImpl implements UserComponent {
    public final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

    public final String userId;

    /**
     * Self reference passed on to referral builders so they can reuse this component's providers.
     */
    public final UserComponentImpl userComponentImpl = this;

    public final FetchListEntryPoints_Factory fetchListEntryPointsProvider;

    public final Factory userIdProvider;

    public final Provider<ListEntryPointViewModelFactory> listEntryPointViewModelFactoryProvider;

    public final Provider<FetchCampaign> fetchCampaignProvider;

    public final UpdateCampaignPageState_Factory updateCampaignPageStateProvider;

    public final Provider<CampaignViewModelFactory> campaignViewModelFactoryProvider;

    public final Provider<PointViewModelFactory> pointViewModelFactoryProvider;

    public final FetchPointUnit_Factory fetchPointUnitProvider;

    public final FetchPointRedemptionHistories_Factory fetchPointRedemptionHistoriesProvider;

    public final FetchBrandColorTheme_Factory fetchBrandColorThemeProvider;

    public final Provider<PointRedemptionHistoryViewModelFactory> pointRedemptionHistoryViewModelFactoryProvider;

    public final FetchGifticons_Factory fetchGifticonsProvider;

    public final Provider<GifticonViewModelFactory> gifticonViewModelFactoryProvider;

    public final Provider<MyRewardsViewModelFactory> myRewardsViewModelFactoryProvider;

    public UserComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponentImpl, String userIdParam) {
      this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
      this.userId = userIdParam;
      // Uncached use case over the root's uncached repository factory; the raw cast adapts the
      // implementation-typed factory to the expected provider type.
      this.fetchListEntryPointsProvider = FetchListEntryPoints_Factory.create((Provider) buzzBoosterComponentImpl.listEntryPointRepositoryImplProvider);
      // InstanceFactory.create accepts only a non-null id, which the builder has already enforced.
      this.userIdProvider = InstanceFactory.create(userIdParam);
      // Cached per user component: two components for users "a" and "b" each hold their own list
      // view-model factory, both ultimately calling the one shared API.
      this.listEntryPointViewModelFactoryProvider = DoubleCheck.provider(ListEntryPointViewModelFactory_Factory.create(fetchListEntryPointsProvider, userIdProvider));
      // Cached here and also read by referral components, so campaign fetching for a user goes
      // through one use-case instance.
      this.fetchCampaignProvider = DoubleCheck.provider(FetchCampaign_Factory.create((Provider) buzzBoosterComponentImpl.campaignRepositoryImplProvider));
      this.updateCampaignPageStateProvider = UpdateCampaignPageState_Factory.create((Provider) buzzBoosterComponentImpl.campaignRepositoryImplProvider);
      // Kept as a local variable because only the campaign view-model factory needs it.
      FetchCampaignPageState_Factory fetchCampaignPageStateProvider = FetchCampaignPageState_Factory.create((Provider) buzzBoosterComponentImpl.campaignRepositoryImplProvider);
      // The campaign view model factory combines the cached fetch use case with uncached config,
      // action service, page-state update and page-state fetch factories plus the user id.
      this.campaignViewModelFactoryProvider = DoubleCheck.provider(CampaignViewModelFactory_Factory.create(fetchCampaignProvider, buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider, (Provider) buzzBoosterComponentImpl.campaignActionServiceImplProvider, userIdProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider));
      // The point use case is created inline from the config use case and the root's point
      // repository factory and is not kept as a field.
      this.pointViewModelFactoryProvider = DoubleCheck.provider(PointViewModelFactory_Factory.create(FetchPoint_Factory.create(buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider, (Provider) buzzBoosterComponentImpl.pointRepositoryImplProvider), userIdProvider));
      this.fetchPointUnitProvider = FetchPointUnit_Factory.create((Provider) buzzBoosterComponentImpl.pointRepositoryImplProvider);
      this.fetchPointRedemptionHistoriesProvider = FetchPointRedemptionHistories_Factory.create((Provider) buzzBoosterComponentImpl.pointRepositoryImplProvider);
      // Shared by the point history, gifticon and referral view-model factories; uncached, so each
      // of them gets its own use case.
      this.fetchBrandColorThemeProvider = FetchBrandColorTheme_Factory.create(buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider);
      this.pointRedemptionHistoryViewModelFactoryProvider = DoubleCheck.provider(PointRedemptionHistoryViewModelFactory_Factory.create(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, userIdProvider));
      this.fetchGifticonsProvider = FetchGifticons_Factory.create((Provider) buzzBoosterComponentImpl.gifticonServiceImplProvider);
      // The gifticon factory uses one gifticon service factory for both fetching and publishing,
      // but since it is uncached each use case receives its own service object.
      this.gifticonViewModelFactoryProvider = DoubleCheck.provider(GifticonViewModelFactory_Factory.create(fetchGifticonsProvider, PublishGifticon_Factory.create((Provider) buzzBoosterComponentImpl.gifticonServiceImplProvider), fetchBrandColorThemeProvider, userIdProvider));
      // The rewards use case wraps the root's cached rewards service, so all users share that
      // service.
      this.myRewardsViewModelFactoryProvider = DoubleCheck.provider(MyRewardsViewModelFactory_Factory.create(buzzBoosterComponentImpl.fetchBuzzBoosterConfigProvider, FetchMyRewards_Factory.create(buzzBoosterComponentImpl.myRewardsServiceImplProvider), userIdProvider));
    }

    @Override
    public ReferralComponent.Builder referralComponent() {
      // Referral builders capture both this component and the root, since referral wiring reads
      // fields from each.
      return new ReferralComponentBuilder(buzzBoosterComponentImpl, userComponentImpl);
    }

    @Override
    public void inject(CampaignActivity activity) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(activity, buzzBoosterComponentImpl.localUserDataSource());
      // The cached campaign view-model factory means every CampaignActivity for this user shares
      // one factory.
      CampaignActivity_MembersInjector.injectViewModelFactory(activity, campaignViewModelFactoryProvider.get());
    }

    @Override
    public void inject(ExternalPointExchangeActivity activity) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(activity, buzzBoosterComponentImpl.localUserDataSource());
      // Receives the plain user id string, not a provider.
      ExternalPointExchangeActivity_MembersInjector.injectUserId(activity, userId);
      ExternalPointExchangeActivity_MembersInjector.injectFetchBuzzBoosterConfig(activity, buzzBoosterComponentImpl.fetchBuzzBoosterConfig());
    }

    @Override
    public void inject(InAppMessageActivity activity) {
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(activity, buzzBoosterComponentImpl.localUserDataSource());
      // A new skip service per injection; it stores its state through the root's shared
      // SharedPreferences, as does the one built for the SDK entry object.
      InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(activity, new SkipInAppMessageService(buzzBoosterComponentImpl.providesSharedPreferencesProvider.get()));
      InAppMessageActivity_MembersInjector.injectActivityNavigator(activity, new ActivityNavigator(buzzBoosterComponentImpl.context));
    }

    @Override
    public void inject(PointFragment fragment) {
      PointFragment_MembersInjector.injectImageLoader(fragment, buzzBoosterComponentImpl.providesImageLoaderProvider.get());
      PointFragment_MembersInjector.injectViewModelFactory(fragment, pointViewModelFactoryProvider.get());
    }

    @Override
    public void inject(ListEntryPointFragment fragment) {
      ListEntryPointFragment_MembersInjector.injectViewModelFactory(fragment, listEntryPointViewModelFactoryProvider.get());
      ListEntryPointFragment_MembersInjector.injectImageLoader(fragment, buzzBoosterComponentImpl.providesImageLoaderProvider.get());
    }

    @Override
    public void inject(BannerFragment fragment) {
      // Unlike the other fragments, the banner view-model factory is built with new on every
      // injection and not cached, with a fresh repository over the shared API and raw app key.
      BannerFragment_MembersInjector.injectViewModelFactory(fragment, new BannerViewModelFactory(new FetchBanners(new BannerRepositoryImpl(buzzBoosterComponentImpl.providesBuzzBoosterApi$buzz_booster_releaseProvider.get(), buzzBoosterComponentImpl.appKey)), userId, buzzBoosterComponentImpl.fetchBuzzBoosterConfig()));
      BannerFragment_MembersInjector.injectImageLoader(fragment, buzzBoosterComponentImpl.providesImageLoaderProvider.get());
    }

    @Override
    public void inject(PointRedemptionHistoryFragment fragment) {
      // Uses the cached history factory, which combines point unit, redemption history, brand
      // color theme and the user id.
      PointRedemptionHistoryFragment_MembersInjector.injectViewModelFactory(fragment, pointRedemptionHistoryViewModelFactoryProvider.get());
    }

    @Override
    public void inject(GifticonListFragment fragment) {
      GifticonListFragment_MembersInjector.injectViewModelFactory(fragment, gifticonViewModelFactoryProvider.get());
    }

    @Override
    public void inject(MyRewardsFragment fragment) {
      MyRewardsFragment_MembersInjector.injectViewModelFactory(fragment, myRewardsViewModelFactoryProvider.get());
    }

    /**
     * No members are set for this view; calling it has no effect.
     */
    @Override
    public void inject(BuzzBoosterCampaign view) {
    }

    /**
     * Likewise sets nothing for this view.
     */
    @Override
    public void inject(ReferralCampaignView view) {
    }
  }

  /**
   * Has no required inputs, so build() never throws; it reuses the parent components passed in.
   */
  public static final class ReferralComponentBuilder implements ReferralComponent.Builder {
    public final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

    public final UserComponentImpl userComponentImpl;

    public ReferralComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public ReferralComponent build() {
      // Each build() creates new referral caches, including a new referral service.
      return new ReferralComponentImpl(buzzBoosterComponentImpl, userComponentImpl);
    }
  }

  /**
   * Referral component. It keeps only the root reference, since everything it needs from the user
   * component is captured into providers in the constructor.
   */
  public static final class ReferralComponentImpl implements ReferralComponent {
    public final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

    public final Provider<ReferralService> referralServiceImplProvider;

    public final Provider<VerifyReferral> verifyReferralProvider;

    public final Provider<AuthorizeReferral> authorizeReferralProvider;

    public final Provider<ReferralViewModelFactory> referralViewModelFactoryProvider;

    public ReferralComponentImpl(BuzzBoosterComponentImpl buzzBoosterComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
      // Cached so both referral use cases below share one referral service over the root's API.
      this.referralServiceImplProvider = DoubleCheck.provider((Provider) ReferralServiceImpl_Factory.create(buzzBoosterComponentImpl.providesBuzzBoosterApi$buzz_booster_releaseProvider));
      this.verifyReferralProvider = DoubleCheck.provider(VerifyReferral_Factory.create(referralServiceImplProvider));
      this.authorizeReferralProvider = DoubleCheck.provider(AuthorizeReferral_Factory.create(referralServiceImplProvider));
      // The referral factory reuses the user component's cached campaign fetch use case and its
      // user id, so referral and campaign screens of one user share that use case.
      this.referralViewModelFactoryProvider = DoubleCheck.provider(ReferralViewModelFactory_Factory.create(userComponentImpl.fetchBrandColorThemeProvider, userComponentImpl.fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, userComponentImpl.userIdProvider));
    }

    @Override
    public void inject(ReferralActivity activity) {
      // The referral activity also gets a fresh local user data source from the root, like the
      // other activities.
      NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(activity, buzzBoosterComponentImpl.localUserDataSource());
      ReferralActivity_MembersInjector.injectViewModelFactory(activity, referralViewModelFactoryProvider.get());
    }
  }

  /**
   * Builds the BI component from the root only; no user id is involved, so BI events are not tied
   * to a user component.
   */
  public static final class BoosterBIComponentBuilder implements BoosterBIComponent.Builder {
    public final BuzzBoosterComponentImpl buzzBoosterComponentImpl;

    public BoosterBIComponentBuilder(BuzzBoosterComponentImpl buzzBoosterComponentImpl) {
      this.buzzBoosterComponentImpl = buzzBoosterComponentImpl;
    }

    @Override
    public BoosterBIComponent build() {
      // The BI component's providers are filled in here rather than in its constructor.
      BoosterBIComponentImpl boosterBIComponentImpl = new BoosterBIComponentImpl();
      // These three assignments must stay in this order: each reads the provider set by the line
      // before, and reading it earlier would pass null into the factory.
      boosterBIComponentImpl.providesBIEventDatabaseProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory.create(buzzBoosterComponentImpl.contextProvider));
      boosterBIComponentImpl.providesLocalBIEventDataSourceProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory.create(boosterBIComponentImpl.providesBIEventDatabaseProvider));
      // The BI repository pairs the root's cached remote event source with a local source backed
      // by a separate BI event database.
      boosterBIComponentImpl.providesBIEventRepositoryImplProvider = DoubleCheck.provider(BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory.create(buzzBoosterComponentImpl.remoteEventDataSourceImplProvider, boosterBIComponentImpl.providesLocalBIEventDataSourceProvider));
      // The component is returned only after all three providers are set, so inject is never
      // called on a half-filled object through this path.
      return boosterBIComponentImpl;
    }
  }

  /**
   * The three provider fields are non-final and stay null until the builder sets them; an instance
   * created directly with new would fail on inject.
   */
  public static final class BoosterBIComponentImpl implements BoosterBIComponent {
    public Provider<BIEventDatabase> providesBIEventDatabaseProvider;

    public Provider<LocalEventDataSource> providesLocalBIEventDataSourceProvider;

    public Provider<EventRepository> providesBIEventRepositoryImplProvider;

    @Override
    public void inject(UserEventTracker userEventTracker) {
      // A new SendBIEvent per injection, all wrapping the one cached BI repository of this
      // component.
      UserEventTracker_MembersInjector.injectSendBIEvent(userEventTracker, new SendBIEvent(providesBIEventRepositoryImplProvider.get()));
    }
  }
}
