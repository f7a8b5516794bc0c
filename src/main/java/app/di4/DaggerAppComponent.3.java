package app.di4;

import android.content.SharedPreferences;
import com.lorsatra.local.content.detail.ContentDetailDataBase;
import com.lorsatra.local.party.database.PartyDatabase;
import com.lorsatra.remote.jumbo.JumboTronItemResponse;
import com.lorsatra.remote.model.cell.Cell;
import com.lorsatra.remote.model.cell.tv.TvCell;
import com.lorsatra.remote.user.UserResponse;
import com.lorsatra.wplay.helpers.GroupMembersModule;
import com.lorsatra.wplay.helpers.ProfileImageModule;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.net.CookieManager;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Provider;

import app.abacus.api.AbacusApi;
import account.AccountRepository;
import app.analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.di.tv.ContextModule;
import app.billing.PurchasesUpdateManager;
import app.billing.SubscriptionLauncher;
import billing.BillingApiDataSource;
import billing.BillingDataSource;
import app.callback3.StringBooleanCallback;
import cash.CashRepository;
import billing2.CashBillingApi;
import billing.api.ConnectionController;
import content.ContentRepository;
import app.cash.usecase.GetSalesDetailUseCase;
import app.remote.deserializer.DeserializerModule;
import detail.ContentDetailApi;
import detaillocal.ContentDetailDao;
import app.content.local.ContentDetailSortRepository;
import app.remote.api.EmailLoader;
import network.NetworkExceptionFactory;
import failure.PurchaseFailureLocalSource;
import http.HttpClient;
import http.RequestInterceptor;
import http.ResponseInterceptor;
import cookie.UserSession;
import app.local.DatabaseModule;
import app.local.EmailStore;
import local.LocalPreferences;
import app.logger3.LoggerDatabaseModule;
import logging.HttpLogger;
import membership.MembershipApi;
import app.data.network.NetworkModule;
import app.party.di.PartyLocalDataSource;
import app.party.di.PartyModule;
import partyapi.PartyApi;
import network.sync.PartyService;
import app.partypage.PartyCellDao;
import app.partypage.PartyPageDao;
import app.party4.PartyDataMapper;
import app.party4.PartyResponseMapper;
import connect.PartyRepository;
import partysource.PartyRemoteDataSource;
import party.usecase.GetPlayTargetDataUseCase;
import app.di6.PlayerExceptionLoggerModule;
import preference.PreferenceRepository;
import providers.ProviderFactory;
import app.purchase3.PurchaseService;
import purchaseflow.RegisterPurchaseUseCase;
import purchaseflow.VerifyPurchaseUseCase;
import app.relation2.RelationResponse;
import remote.ContentApi;
import remote.service.ImageUploadApi;
import user.UserApi;
import scope.ApplicationScope;
import app.devsettings.domain.DevSettings;
import store.CashStore;
import app.billing4.PurchaseFailureStore;
import api.theater.TheaterGridApi;
import theater.TheaterService;
import app.theater.data.TheaterContentRepository;
import tracking.AnalyticsLogger;
import uri.LinkResolver;
import uri.UriResolver;
import app.login2.UserUpdatedHandler;
import app.user2.UserAccountService;
import app.usecase.UserActionUseCaseModule;
import app.callback4.UserCodeUseCase;
import app.callback4.VoidAction;
import app.groupmember.UserRepository;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds every module and provider for the application graph. Each provider field is assigned
     * once in the constructor and then only read, so the same provider object serves the
     * component's whole lifetime.
     */
    public static final class AppComponentImpl extends AppComponent {
        /**
         * This is the same reference as this. The later constructor lines that pass componentSelf,
         * this.componentSelf or this all hand the same object to the providers, and the three
         * spellings may be swapped freely.
         */
        public final AppComponentImpl componentSelf = this;
        public final ApplicationContextModule applicationContextModule;
        public final DeserializerModule deserializerModule;
        public final ContextModule contextProvider;
        public final PartyModule partyModule;
        public final DatabaseModule databaseModule;
        public final LoggerDatabaseModule logger;
        public final ProfileImageModule profileImageModule;
        public final PlayerExceptionLoggerModule playerExceptionLoggerModule;
        public final NetworkModule network;
        public final UserActionUseCaseModule userActionUseCaseModule;
        public final GroupMembersModule groupMembers;
        public final Provider<ApplicationScope> applicationScopeProvider;
        public final Provider<PurchasesUpdateManager> purchasesUpdateManagerProvider;
        public final Provider<com.android.billingclient.api.j_2> billingProvider;
        public final Provider<ConnectionController> connectionControllerProvider;
        public final Provider<SubscriptionLauncher> subscriptionLauncherProvider;
        public final Provider<PreferenceRepository> preferenceRepositoryProvider;
        public final Provider<SharedPreferences> devSettingsPreferencesProvider;
        public final Provider<DevSettings> devSettingsProvider;
        public final Provider<AppConfig> appConfigProvider;
        public final Provider<CookieManager> cookieManagerProvider;
        public final Provider<SharedPreferences> userSessionPreferencesProvider;
        public final Provider<UserSession> userSessionProvider;
        public final Provider<AccountRepository> accountRepositoryProvider;
        public final Provider<LocalPreferences> localPreferencesProvider;
        public final Provider<SharedPreferences> emailPreferencesProvider;
        public final Provider<EmailStore> emailStoreProvider;
        public final Provider<com.google.gson.i_2<Date>> dateAdapterProvider;
        public final Provider<com.google.gson.i_2<UserResponse>> userResponseAdapterProvider;
        public final Provider<com.google.gson.i_2<JumboTronItemResponse>> jumboTronItemAdapterProvider;
        public final Provider<com.google.gson.i_2<Calendar>> calendarAdapterProvider;
        public final Provider<com.google.gson.i_2<RelationResponse>> relationResponseAdapterProvider;
        public final Provider<com.google.gson.i_2<Cell>> cellAdapterProvider;
        public final Provider<com.google.gson.i_2<TvCell>> tvCellAdapterProvider;
        public final Provider<Gson> gsonProvider;
        public final Provider<HttpLogger> httpLoggerProvider;
        public final Provider<RequestInterceptor> requestInterceptorProvider;
        public final Provider<ResponseInterceptor> responseInterceptorProvider;
        public final Provider<HttpClient> httpClientProvider;
        public final Provider<NetworkExceptionFactory> networkExceptionFactoryProvider;
        public final Provider<Retrofit> retrofitProvider;
        public final Provider<ContentApi> contentApiProvider;
        public final Provider<EmailLoader> emailLoaderProvider;
        public final Provider<StringBooleanCallback> stringBooleanCallbackProvider;
        public final Provider<UserUpdatedHandler> userUpdatedHandlerProvider;
        public final Provider<UserApi> userApiProvider;
        public final Provider<BillingApiDataSource> billingApiDataSourceProvider;
        public final Provider<BillingDataSource> billingDataSourceProvider;
        public final Provider<PurchaseFailureLocalSource> purchaseFailureLocalSourceProvider;
        public final Provider<PurchaseFailureStore> purchaseFailureStoreProvider;
        public final Provider<AnalyticsTracker> analyticsTrackerProvider;
        public final Provider<AnalyticsLogger> analyticsLoggerProvider;
        public final Provider<PurchaseService> purchaseServiceProvider;
        public final Provider<RegisterPurchaseUseCase> registerPurchaseUseCaseProvider;
        public final Provider<VerifyPurchaseUseCase> verifyPurchaseUseCaseProvider;
        public final Provider<PartyService> partyServiceProvider;
        public final Provider<PartyApi> partyApiProvider;
        public final Provider<PartyRemoteDataSource> partyRemoteDataSourceProvider;
        public final Provider<PartyDatabase> partyDatabaseProvider;
        public final Provider<PartyCellDao> partyCellDaoProvider;
        public final Provider<PartyPageDao> partyPageDaoProvider;
        public final Provider<PartyLocalDataSource> partyLocalDataSourceProvider;
        public final Provider<PartyResponseMapper> partyResponseMapperProvider;
        public final Provider<RequestInterceptor> contentDetailRequestInterceptorProvider;
        public final Provider<HttpClient> contentDetailHttpClientProvider;
        public final Provider<Retrofit> contentDetailRetrofitProvider;
        public final Provider<ContentDetailApi> contentDetailApiProvider;
        public final Provider<ContentDetailDataBase> contentDetailDataBaseProvider;
        public final Provider<ContentDetailDao> contentDetailDaoProvider;
        public final Provider<ContentDetailSortRepository> contentDetailSortRepositoryProvider;
        public final Provider<ContentRepository> contentRepositoryProvider;
        public final Provider<AbacusApi> abacusApiProvider;
        public final Provider<CashBillingApi> cashBillingApiProvider;
        public final Provider<CashStore> cashStoreProvider;
        public final Provider<MembershipApi> membershipApiProvider;
        public final Provider<ImageUploadApi> imageUploadApiProvider;
        public final Provider<UserRepository> userRepositoryProvider;
        public final Provider<UserAccountService> userAccountServiceProvider;
        public final Provider<CashRepository> cashRepositoryProvider;
        public final Provider<GetSalesDetailUseCase> getSalesDetailUseCaseProvider;
        public final Provider<TheaterService> theaterServiceProvider;
        public final Provider<TheaterGridApi> theaterGridApiProvider;
        public final Provider<TheaterContentRepository> theaterContentRepositoryProvider;
        public final Provider<PartyDataMapper> partyDataMapperProvider;
        public final Provider<PartyRepository> partyRepositoryProvider;
        public final Provider<GetPlayTargetDataUseCase> getPlayTargetDataUseCaseProvider;
        public final Provider<VoidAction> voidActionProvider;
        public final Provider<UserCodeUseCase> userCodeUseCaseProvider;
        public final Provider<LinkResolver> linkResolverProvider;
        public final Provider<UriResolver> uriResolverProvider;

        /**
         * Module parameters are stored before any provider is built, because the providers keep a
         * reference to this component and may read those module fields once asked for a value.
         * Reordering the module assignments after the provider lines is harmless only as long as
         * no provider is resolved during construction.
         */
        public AppComponentImpl(
 ApplicationContextModule applicationContextModuleParam,ContextModule contextModuleParam,DatabaseModule databaseModuleParam,DeserializerModule deserializerModuleParam,GroupMembersModule groupMembersModuleParam,LoggerDatabaseModule loggerDatabaseModuleParam,NetworkModule networkModuleParam,PartyModule partyModuleParam,PlayerExceptionLoggerModule playerExceptionLoggerModuleParam,UserActionUseCaseModule userActionUseCaseModuleParam,ProfileImageModule profileImageModuleParam) {this.applicationContextModule = applicationContextModuleParam;
    this.deserializerModule = deserializerModuleParam;
    this.contextProvider = contextModuleParam;
    this.partyModule = partyModuleParam;
    this.databaseModule = databaseModuleParam;
    this.logger = loggerDatabaseModuleParam;
    this.profileImageModule = profileImageModuleParam;
    this.playerExceptionLoggerModule = playerExceptionLoggerModuleParam;
    this.network = networkModuleParam;
    this.userActionUseCaseModule = userActionUseCaseModuleParam;
    this.groupMembers = groupMembersModuleParam;
    // Each provider is identified by an integer key passed along with the component. The key, not
    // the field name, decides which binding is produced, so two fields given the same key would
    // yield the same binding. Keys must stay unique and match the type declared on the field.
    this.applicationScopeProvider = ProviderFactory.create(this, 3);
    this.purchasesUpdateManagerProvider = ProviderFactory.create(this, 2);
    this.billingProvider = ProviderFactory.create(this, 1);
    this.connectionControllerProvider = ProviderFactory.create(this, 4);
    this.subscriptionLauncherProvider = ProviderFactory.create(this, 0);
    // A DoubleCheck wrapper creates its value on the first get and returns that same instance on
    // every later call. It uses locking, so concurrent first calls still see a single instance.
    // Replacing it with ProviderFactory.create could drop that single-instance guarantee for
    // bindings that other code expects to share.
    this.preferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.devSettingsPreferencesProvider = ProviderFactory.create(this, 9);
    // The dev-settings preferences provider is assigned on the line above, so its field is already
    // set if resolving key 8 reaches for it. Keeping dependencies assigned before their dependents
    // matches the pattern used through the rest of this constructor.
    this.devSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.cookieManagerProvider = ProviderFactory.create(this, 10);
    this.userSessionPreferencesProvider = ProviderFactory.create(this, 12);
    // The user session is cached once per component. Every consumer that resolves it through this
    // field therefore shares one session and the state held inside it.
    this.userSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.accountRepositoryProvider = ProviderFactory.create(this, 6);
    this.localPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.emailPreferencesProvider = ProviderFactory.create(this, 17);
    this.emailStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.dateAdapterProvider = ProviderFactory.create(this, 22);
    this.userResponseAdapterProvider = ProviderFactory.create(this, 23);
    this.jumboTronItemAdapterProvider = ProviderFactory.create(this, 24);
    this.calendarAdapterProvider = ProviderFactory.create(this, 25);
    this.relationResponseAdapterProvider = ProviderFactory.create(this, 26);
    this.cellAdapterProvider = ProviderFactory.create(this, 27);
    this.tvCellAdapterProvider = ProviderFactory.create(this, 28);
    // The Gson provider is assigned after the seven type adapter providers above it. If building
    // Gson reads those adapter fields, they are already set by that point.
    this.gsonProvider = ProviderFactory.create(this, 21);
    this.httpLoggerProvider = ProviderFactory.create(this, 30);
    this.requestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
    this.responseInterceptorProvider = ProviderFactory.create(this, 32);
    // The HTTP client provider comes after the logger and both interceptors, which are the fields
    // assigned just above it. The request interceptor is cached, so every client built from this
    // provider reuses the same interceptor instance.
    this.httpClientProvider = ProviderFactory.create(this, 29);
    this.networkExceptionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
    // The Retrofit provider is assigned after the client, the Gson provider and the exception
    // factory. The APIs that follow, starting with the content API, are created after it.
    this.retrofitProvider = ProviderFactory.create(this, 20);
    this.contentApiProvider = ProviderFactory.create(this, 19);
    this.emailLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.stringBooleanCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.userUpdatedHandlerProvider = ProviderFactory.create(this, 13);
    this.userApiProvider = ProviderFactory.create(this, 34);
    this.billingApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
    this.billingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
    this.purchaseFailureLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
    this.purchaseFailureStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
    this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
    this.analyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
    this.purchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
    this.registerPurchaseUseCaseProvider = ProviderFactory.create(this, 35);
    this.verifyPurchaseUseCaseProvider = ProviderFactory.create(this, 43);
    this.partyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 47));
    this.partyApiProvider = ProviderFactory.create(this, 48);
    this.partyRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 46));
    this.partyDatabaseProvider = ProviderFactory.create(this, 51);
    this.partyCellDaoProvider = ProviderFactory.create(this, 50);
    this.partyPageDaoProvider = ProviderFactory.create(this, 52);
    this.partyLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
    this.partyResponseMapperProvider = ProviderFactory.create(this, 53);
    // The content-detail interceptor, client and Retrofit form a second chain of the same types as
    // the main network chain above, under different keys. The shared types mean the field, not the
    // type, tells which chain a consumer gets. Mixing up these fields would send calls through the
    // wrong client.
    this.contentDetailRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 59));
    this.contentDetailHttpClientProvider = ProviderFactory.create(this, 58);
    this.contentDetailRetrofitProvider = ProviderFactory.create(this, 57);
    this.contentDetailApiProvider = ProviderFactory.create(this, 56);
    // The database provider is assigned before its DAO provider, and the DAO provider before the
    // sort repository that is cached above it.
    this.contentDetailDataBaseProvider = ProviderFactory.create(this, 62);
    this.contentDetailDaoProvider = ProviderFactory.create(this, 61);
    this.contentDetailSortRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 60));
    this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 55));
    this.abacusApiProvider = ProviderFactory.create(this, 66);
    this.cashBillingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 65));
    this.cashStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 67));
    this.membershipApiProvider = ProviderFactory.create(this, 70);
    this.imageUploadApiProvider = ProviderFactory.create(this, 71);
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 69));
    this.userAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 68));
    this.cashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 64));
    this.getSalesDetailUseCaseProvider = ProviderFactory.create(this, 63);
    this.theaterServiceProvider = ProviderFactory.create(this, 74);
    this.theaterGridApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 73));
    this.theaterContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 72));
    // The party mapper and repository are assigned late because they follow the remote source,
    // local source, response mapper, content, cash and theater providers they come after. Those
    // earlier fields are all set by the time these lines run.
    this.partyDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 54));
    this.partyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 45));
    this.getPlayTargetDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
    this.voidActionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 75));
    this.userCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 76));
    this.linkResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 78));
    this.uriResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 79));
    this.binding80 = DoubleCheck.provider(new SwitchingProvider<>(this, 80));
    this.binding81 = DoubleCheck.provider(new SwitchingProvider<>(this, 81));
    this.binding82 = DoubleCheck.provider(new SwitchingProvider<>(this, 82));
    this.binding83 = DoubleCheck.provider(new SwitchingProvider<>(this, 83));
    this.binding84 = DoubleCheck.provider(new SwitchingProvider<>(this, 84));
    this.binding85 = DoubleCheck.provider(new SwitchingProvider<>(this, 85));
    this.binding86 = DoubleCheck.provider(new SwitchingProvider<>(this, 86));
    this.binding87 = DoubleCheck.provider(new SwitchingProvider<>(this, 87));
    this.binding88 = DoubleCheck.provider(new SwitchingProvider<>(this, 88));
    this.binding89 = DoubleCheck.provider(new SwitchingProvider<>(this, 89));
    this.binding90 = DoubleCheck.provider(new SwitchingProvider<>(this, 90));
    this.binding91 = DoubleCheck.provider(new SwitchingProvider<>(this, 91));
    this.binding92 = DoubleCheck.provider(new SwitchingProvider<>(this, 92));
    this.binding93 = DoubleCheck.provider(new SwitchingProvider<>(this, 93));
    this.binding94 = DoubleCheck.provider(new SwitchingProvider<>(this, 94));
    this.binding95 = DoubleCheck.provider(new SwitchingProvider<>(this, 95));
    this.binding96 = DoubleCheck.provider(new SwitchingProvider<>(this, 96));
    this.binding97 = DoubleCheck.provider(new SwitchingProvider<>(this, 97));
    this.binding98 = DoubleCheck.provider(new SwitchingProvider<>(this, 98));
    // Key 77 is assigned here, out of numeric sequence, after 80 to 98. Assignment order follows
    // the order of dependencies, not the order of the keys, so sorting these lines by key could
    // leave a field unset when a dependent reads it.
    this.binding77 = DoubleCheck.provider(new SwitchingProvider<>(this, 77));
    this.binding103 = DoubleCheck.provider(new SwitchingProvider<>(this, 103));
    this.binding102 = DoubleCheck.provider(new SwitchingProvider<>(this, 102));
    this.binding101 = DoubleCheck.provider(new SwitchingProvider<>(this, 101));
    this.binding105 = DoubleCheck.provider(new SwitchingProvider<>(this, 105));
    this.binding104 = DoubleCheck.provider(new SwitchingProvider<>(this, 104));
    this.binding108 = DoubleCheck.provider(new SwitchingProvider<>(this, 108));
    this.binding107 = DoubleCheck.provider(new SwitchingProvider<>(this, 107));
    this.binding106 = DoubleCheck.provider(new SwitchingProvider<>(this, 106));
    this.binding109 = DoubleCheck.provider(new SwitchingProvider<>(this, 109));
    this.binding112 = DoubleCheck.provider(new SwitchingProvider<>(this, 112));
    this.binding113 = DoubleCheck.provider(new SwitchingProvider<>(this, 113));
    this.binding115 = DoubleCheck.provider(new SwitchingProvider<>(this, 115));
    this.binding116 = DoubleCheck.provider(new SwitchingProvider<>(this, 116));
    this.binding114 = DoubleCheck.provider(new SwitchingProvider<>(this, 114));
    this.binding111 = DoubleCheck.provider(new SwitchingProvider<>(this, 111));
    this.binding110 = DoubleCheck.provider(new SwitchingProvider<>(this, 110));
    this.binding117 = DoubleCheck.provider(new SwitchingProvider<>(this, 117));
    this.binding122 = DoubleCheck.provider(new SwitchingProvider<>(this, 122));
    this.binding123 = DoubleCheck.provider(new SwitchingProvider<>(this, 123));
    this.binding121 = DoubleCheck.provider(new SwitchingProvider<>(this, 121));
    this.binding124 = DoubleCheck.provider(new SwitchingProvider<>(this, 124));
    this.binding120 = DoubleCheck.provider(new SwitchingProvider<>(this, 120));
    this.binding119 = DoubleCheck.provider(new SwitchingProvider<>(this, 119));
    this.binding118 = DoubleCheck.provider(new SwitchingProvider<>(this, 118));
    this.binding100 = DoubleCheck.provider(new SwitchingProvider<>(this, 100));
    // SingleCheck caches its first value without locking. Under concurrent first access the value
    // can be created more than once, although later calls return one cached value. Bindings
    // wrapped this way must tolerate that, unlike the DoubleCheck ones.
    this.binding99 = SingleCheck.provider(new SwitchingProvider<>(this, 99));
    this.binding126 = DoubleCheck.provider(new SwitchingProvider<>(this, 126));
    // A SingleCheck binding is assigned after the DoubleCheck binding on the line above, following
    // the same dependency-first ordering.
    this.binding125 = SingleCheck.provider(new SwitchingProvider<>(this, 125));
    this.binding127 = SingleCheck.provider(new SwitchingProvider<>(this, 127));
    this.binding130 = DoubleCheck.provider(new SwitchingProvider<>(this, 130));
    this.binding131 = DoubleCheck.provider(new SwitchingProvider<>(this, 131));
    this.binding132 = DoubleCheck.provider(new SwitchingProvider<>(this, 132));
    this.binding129 = DoubleCheck.provider(new SwitchingProvider<>(this, 129));
    this.binding128 = SingleCheck.provider(new SwitchingProvider<>(this, 128));
    this.binding133 = SingleCheck.provider(new SwitchingProvider<>(this, 133));
    // Bindings created with ProviderFactory.create carry no DoubleCheck or SingleCheck wrapper
    // here. Any sharing of their values is decided inside that factory, not by this constructor.
    this.binding135 = ProviderFactory.create(this, 135);
    this.binding134 = SingleCheck.provider(new SwitchingProvider<>(this, 134));
    this.binding136 = SingleCheck.provider(new SwitchingProvider<>(this, 136));
    this.binding137 = SingleCheck.provider(new SwitchingProvider<>(this, 137));
    this.binding138 = SingleCheck.provider(new SwitchingProvider<>(this, 138));
    this.binding143 = ProviderFactory.create(this, 143);
    this.binding142 = DoubleCheck.provider(new SwitchingProvider<>(this, 142));
    this.binding141 = DoubleCheck.provider(new SwitchingProvider<>(this, 141));
    this.binding144 = ProviderFactory.create(this, 144);
    this.binding140 = ProviderFactory.create(this, 140);
    this.binding139 = ProviderFactory.create(this, 139);
    this.binding145 = DoubleCheck.provider(new SwitchingProvider<>(this, 145));
    this.binding146 = DoubleCheck.provider(new SwitchingProvider<>(this, 146));
    this.binding147 = ProviderFactory.create(this, 147);
    this.binding149 = ProviderFactory.create(this, 149);
    this.binding148 = DoubleCheck.provider(new SwitchingProvider<>(this, 148));
    this.binding150 = ProviderFactory.create(this, 150);
    this.binding154 = ProviderFactory.create(this, 154);
    this.binding153 = DoubleCheck.provider(new SwitchingProvider<>(this, 153));
    this.binding157 = ProviderFactory.create(this, 157);
    this.binding156 = ProviderFactory.create(this, 156);
    this.binding155 = DoubleCheck.provider(new SwitchingProvider<>(this, 155));
    this.binding152 = DoubleCheck.provider(new SwitchingProvider<>(this, 152));
    this.binding151 = ProviderFactory.create(this, 151);
    this.binding161 = ProviderFactory.create(this, 161);
    this.binding160 = ProviderFactory.create(this, 160);
    this.binding159 = DoubleCheck.provider(new SwitchingProvider<>(this, 159));
    this.binding158 = DoubleCheck.provider(new SwitchingProvider<>(this, 158));
    this.binding162 = DoubleCheck.provider(new SwitchingProvider<>(this, 162));
    this.binding164 = DoubleCheck.provider(new SwitchingProvider<>(this, 164));
    this.binding163 = DoubleCheck.provider(new SwitchingProvider<>(this, 163));
    this.binding167 = ProviderFactory.create(this, 167);
    this.binding166 = DoubleCheck.provider(new SwitchingProvider<>(this, 166));
    this.binding165 = ProviderFactory.create(this, 165);
    this.binding168 = DoubleCheck.provider(new SwitchingProvider<>(this, 168));
    this.binding169 = DoubleCheck.provider(new SwitchingProvider<>(this, 169));
    this.binding171 = DoubleCheck.provider(new SwitchingProvider<>(this, 171));
    this.binding172 = DoubleCheck.provider(new SwitchingProvider<>(this, 172));
    this.binding170 = DoubleCheck.provider(new SwitchingProvider<>(this, 170));
    this.binding174 = ProviderFactory.create(this, 174);
    this.binding175 = ProviderFactory.create(this, 175);
    this.binding176 = DoubleCheck.provider(new SwitchingProvider<>(this, 176));
    this.binding177 = DoubleCheck.provider(new SwitchingProvider<>(this, 177));
    this.binding173 = DoubleCheck.provider(new SwitchingProvider<>(this, 173));
    this.binding178 = ProviderFactory.create(this, 178);
    this.binding179 = DoubleCheck.provider(new SwitchingProvider<>(this, 179));
    this.binding180 = DoubleCheck.provider(new SwitchingProvider<>(this, 180));
    this.binding182 = ProviderFactory.create(this, 182);
    this.binding181 = DoubleCheck.provider(new SwitchingProvider<>(this, 181));
    this.binding184 = ProviderFactory.create(this, 184);
    this.binding183 = ProviderFactory.create(this, 183);
    this.binding185 = DoubleCheck.provider(new SwitchingProvider<>(this, 185));
    this.binding186 = DoubleCheck.provider(new SwitchingProvider<>(this, 186));
    this.binding187 = DoubleCheck.provider(new SwitchingProvider<>(this, 187));
    this.binding188 = DoubleCheck.provider(new SwitchingProvider<>(this, 188));
    this.binding189 = DoubleCheck.provider(new SwitchingProvider<>(this, 189));
    this.binding190 = DoubleCheck.provider(new SwitchingProvider<>(this, 190));
    this.binding191 = DoubleCheck.provider(new SwitchingProvider<>(this, 191));
    this.binding192 = DoubleCheck.provider(new SwitchingProvider<>(this, 192));
    this.binding193 = ProviderFactory.create(this, 193);
    this.binding198 = ProviderFactory.create(this, 198);
    this.binding199 = ProviderFactory.create(this, 199);
    this.binding197 = DoubleCheck.provider(new SwitchingProvider<>(this, 197));
    this.binding201 = ProviderFactory.create(this, 201);
    // The unwrapped provider for key 200 is kept alongside its cached form. Values taken from
    // binding200 bypass the DoubleCheck cache in provider200, so the two fields need not hand out
    // the same instance. Use provider200 wherever the shared instance is required.
    this.binding200 = new SwitchingProvider<>(this, 200);
    this.provider200 = DoubleCheck.provider(binding200);
    // From here on the component is passed as componentSelf instead of this. Both refer to the
    // same object, so behaviour is unchanged.
    this.binding196 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 196));
    this.binding195 = ProviderFactory.create(this.componentSelf, 195);
    this.binding194 = ProviderFactory.create(this.componentSelf, 194);
    this.binding202 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 202));
    this.binding203 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 203));
    this.binding206 = ProviderFactory.create(this.componentSelf, 206);
    this.binding205 = ProviderFactory.create(this.componentSelf, 205);
    this.binding204 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 204));
    this.binding207 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 207));
    this.binding208 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 208));
    this.binding209 = ProviderFactory.create(this.componentSelf, 209);
    this.binding212 = ProviderFactory.create(this.componentSelf, 212);
    this.binding211 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 211));
    this.binding210 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 210));
    this.binding214 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 214));
    this.binding215 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 215));
    this.binding213 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 213));
    this.binding216 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 216));
    this.binding217 = ProviderFactory.create(this.componentSelf, 217);
    this.binding218 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 218));
    this.binding221 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 221));
    this.binding220 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 220));
    this.binding219 = ProviderFactory.create(this.componentSelf, 219);
    this.binding222 = ProviderFactory.create(this.componentSelf, 222);
    this.binding223 = ProviderFactory.create(this.componentSelf, 223);
    this.binding224 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 224));
    this.binding226 = ProviderFactory.create(this.componentSelf, 226);
    this.binding225 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 225));
    this.binding227 = ProviderFactory.create(this.componentSelf, 227);
    this.binding228 = ProviderFactory.create(this.componentSelf, 228);
    this.binding233 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 233));
    this.binding232 = ProviderFactory.create(this.componentSelf, 232);
    this.binding235 = ProviderFactory.create(this.componentSelf, 235);
    this.binding234 = ProviderFactory.create(this.componentSelf, 234);
    this.binding231 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 231));
    this.binding236 = ProviderFactory.create(this.componentSelf, 236);
    this.binding230 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 230));
    this.binding229 = ProviderFactory.create(this.componentSelf, 229);
    this.binding237 = ProviderFactory.create(this.componentSelf, 237);
    this.binding238 = ProviderFactory.create(this.componentSelf, 238);
    this.binding239 = ProviderFactory.create(this.componentSelf, 239);
    this.binding240 = ProviderFactory.create(this.componentSelf, 240);
    this.binding241 = ProviderFactory.create(this.componentSelf, 241);
    this.binding242 = ProviderFactory.create(this.componentSelf, 242);
    this.binding245 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 245));
    this.binding244 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 244));
    this.binding243 = ProviderFactory.create(this.componentSelf, 243);
    this.binding247 = ProviderFactory.create(this.componentSelf, 247);
    this.binding246 = ProviderFactory.create(this.componentSelf, 246);
    this.binding248 = ProviderFactory.create(this.componentSelf, 248);
    this.binding249 = ProviderFactory.create(this.componentSelf, 249);
    this.binding250 = ProviderFactory.create(this.componentSelf, 250);
    this.binding251 = ProviderFactory.create(this.componentSelf, 251);
    this.binding252 = ProviderFactory.create(this.componentSelf, 252);
    this.binding253 = ProviderFactory.create(this.componentSelf, 253);
    this.binding255 = ProviderFactory.create(this.componentSelf, 255);
    this.binding254 = ProviderFactory.create(this.componentSelf, 254);
    this.binding256 = ProviderFactory.create(this.componentSelf, 256);
    this.binding257 = ProviderFactory.create(this.componentSelf, 257);
    this.binding258 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 258));
    this.binding259 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 259));
    this.binding260 = ProviderFactory.create(this.componentSelf, 260);
    this.binding261 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 261));
    this.binding262 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 262));
    this.binding263 = ProviderFactory.create(this.componentSelf, 263);
    this.binding264 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 264));
    this.binding267 = ProviderFactory.create(this.componentSelf, 267);
    this.binding266 = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 266));
    this.binding265 = ProviderFactory.create(this.componentSelf, 265);
    this.binding270 = ProviderFactory.create(this.componentSelf, 270);
    // As with key 200, the raw provider for key 269 is stored separately from its cached wrapper,
    // provider269. Only provider269 guarantees a single shared instance.
    this.reusableProvider = new SwitchingProvider<>(componentSelf, 269);
    this.provider269 = DoubleCheck.provider(reusableProvider);
    // Key 268 is assigned after both forms of 269. This keeps the pattern of putting a binding
    // after the fields it may read.
    this.binding268 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 268));
    this.binding272 = ProviderFactory.create(componentSelf, 272);
    this.binding271 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 271));
    this.binding273 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 273));
    this.binding274 = ProviderFactory.create(componentSelf, 274);
    this.binding277 = ProviderFactory.create(componentSelf, 277);
    this.binding276 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 276));
    this.binding275 = ProviderFactory.create(componentSelf, 275);
    this.binding278 = ProviderFactory.create(componentSelf, 278);
    this.binding281 = ProviderFactory.create(componentSelf, 281);
    this.binding282 = ProviderFactory.create(componentSelf, 282);
    this.binding280 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 280));
    this.binding279 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 279));
    this.binding283 = ProviderFactory.create(componentSelf, 283);
    this.binding284 = ProviderFactory.create(componentSelf, 284);
    this.binding285 = ProviderFactory.create(componentSelf, 285);
    this.binding286 = ProviderFactory.create(componentSelf, 286);
    this.binding288 = ProviderFactory.create(componentSelf, 288);
    this.binding289 = ProviderFactory.create(componentSelf, 289);
    this.binding287 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 287));
    this.binding291 = ProviderFactory.create(componentSelf, 291);
    this.binding290 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 290));
    this.binding292 = ProviderFactory.create(componentSelf, 292);
    this.binding293 = ProviderFactory.create(componentSelf, 293);
    this.binding294 = ProviderFactory.create(componentSelf, 294);
    this.binding295 = ProviderFactory.create(componentSelf, 295);
    this.binding296 = ProviderFactory.create(componentSelf, 296);
    this.binding297 = ProviderFactory.create(componentSelf, 297);
    this.binding298 = ProviderFactory.create(componentSelf, 298);
    this.binding300 = ProviderFactory.create(componentSelf, 300);
    this.binding299 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 299));
    this.binding301 = ProviderFactory.create(componentSelf, 301);
    this.binding302 = ProviderFactory.create(componentSelf, 302);
    this.binding304 = ProviderFactory.create(componentSelf, 304);
    this.binding303 = ProviderFactory.create(componentSelf, 303);
    this.binding305 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 305));
    this.binding306 = ProviderFactory.create(componentSelf, 306);
    this.binding307 = ProviderFactory.create(componentSelf, 307);
    this.binding308 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 308));
    this.binding309 = ProviderFactory.create(componentSelf, 309);
    this.binding310 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 310));
    this.binding311 = ProviderFactory.create(componentSelf, 311);
    this.binding312 = ProviderFactory.create(componentSelf, 312);
    this.binding313 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 313));
    this.binding314 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 314));
    this.binding315 = ProviderFactory.create(componentSelf, 315);
    this.binding316 = ProviderFactory.create(componentSelf, 316);
    this.binding317 = ProviderFactory.create(componentSelf, 317);
    this.binding318 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 318));
    this.binding319 = ProviderFactory.create(componentSelf, 319);
    this.binding320 = ProviderFactory.create(componentSelf, 320);
    this.binding321 = ProviderFactory.create(componentSelf, 321);
    this.binding322 = ProviderFactory.create(componentSelf, 322);
    this.binding323 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 323));
    this.binding324 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 324));
    this.binding325 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 325));
    this.binding328 = ProviderFactory.create(componentSelf, 328);
    this.binding327 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 327));
    this.binding326 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 326));
    this.binding329 = ProviderFactory.create(componentSelf, 329);
    this.binding332 = ProviderFactory.create(componentSelf, 332);
    this.binding331 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 331));
    this.binding330 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 330));
    this.binding333 = ProviderFactory.create(componentSelf, 333);
    this.binding334 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 334));
    this.binding335 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 335));
    this.binding336 = ProviderFactory.create(componentSelf, 336);
    this.binding337 = ProviderFactory.create(componentSelf, 337);
    this.binding340 = ProviderFactory.create(componentSelf, 340);
    this.binding342 = ProviderFactory.create(componentSelf, 342);
    this.binding341 = ProviderFactory.create(componentSelf, 341);
    this.binding339 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 339));
    // Key 338 is assigned last, after 339 and the bindings from 340 to 342 above it, which keeps
    // the dependency-first order to the end of the constructor.
    this.binding338 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 338));
    }
}
}
