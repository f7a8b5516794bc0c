/*
 * Hilt module, installed in the singleton component, that builds Retrofit instances and turns them
 * into API service objects for injection. The default Retrofit combines the Gson from provideGson,
 * the injected OkHttpClient and two call adapter factories, and most service providers take that
 * instance. The play-spec variant differs only in its Rx scheduler, the manifest variant has its
 * own base URL and a plain converter, and the admin-session service copies the default with
 * another base URL. No provider carries a scope annotation, so Dagger runs it again each time its
 * type is injected, giving a fresh Retrofit and service object per request.
 */
package app.remote.api

import action.ContentRatingApi
import action.UserActionApi
import app.config.AppConfig
import app.remote.ads.AdsApi
import app.ping2.DownloadApi
import app.ping2.PlayableVideoApi
import app.remote.notification.NotificationApi
import app.tv.api.TvHomeService
import api.theater.TheaterService
import api.theater.TheaterService2
import com.lorsatra.remote.jumbo.JumboTronItemResponse
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.tv.TvCell
import com.lorsatra.remote.user.UserResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import detail.ContentDetailApi
import io.reactivex.schedulers.Schedulers
import library.api.LibraryApi
import membership.MembershipApi
import network.ResultCallAdapter
import network.sync.PartyApi
import okhttp3.OkHttpClient
import app.relation2.RelationResponse
import remote.service.ContentApi
import remote.service.ImageUploadApi
import remote.service.PeopleApi
import remote.service.SearchApi
import remote.service.WebtoonApi
import remote.service.WebtoonManifestApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import user.UserApi
import java.util.Calendar
import java.util.Date
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideRetrofit(
        appConfigProvider: AppConfig,
        gson: Gson,
        okHttpClient: OkHttpClient,
        resultCallAdapterFactory: ResultCallAdapter.Factory
    ): Retrofit {
        // Call adapter factories are tried in the order they are added. Rx return types are
        // claimed by the Rx factory, which subscribes them on the io scheduler, and other types
        // can fall through to resultCallAdapterFactory.
        return Retrofit.Builder()
            .baseUrl(appConfigProvider.apiDomain)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(resultCallAdapterFactory)
            .client(okHttpClient).build()
    }

    /**
     * retrofit.create builds a proxy that implements the interface from its annotations. The
     * reified create<T>() extension takes T from the type argument or from the declared return
     * type.
     */
    @Provides
    fun provideImageService(retrofit: Retrofit) = retrofit.create<ImageUploadApi>()

    @Provides
    @Named("playSpec")
    fun providePlaySpecRetrofit(
        appConfigProvider: AppConfig,
        gson: Gson,
        playSpecClient: OkHttpClient,
        resultCallAdapterFactory: ResultCallAdapter.Factory
    ): Retrofit {
        // This differs from the default Retrofit only in its Rx factory, which has no scheduler,
        // so Rx calls run on the subscribing thread. playSpecClient is an unqualified
        // OkHttpClient, so Dagger supplies the same binding as the default.
        return Retrofit.Builder()
            .baseUrl(appConfigProvider.apiDomain)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(resultCallAdapterFactory)
            .client(playSpecClient).build()
    }

    /**
     * The parameter is unqualified, so this service is built on the default Retrofit with the io
     * scheduler.
     */
    @Provides
    fun providePlayService(
        defaultRetrofit: Retrofit
    ): PlayableVideoApi = defaultRetrofit.create()

    @Provides
    fun provideUserService(retrofit: Retrofit) = retrofit.create<UserApi>()

    @Provides
    fun provideAppService(retrofit: Retrofit) = retrofit.create<ContentApi>()

    @Provides
    fun provideGirdPageService(retrofit: Retrofit) = retrofit.create<GeneralContentApi>()

    @Provides
    fun provideContentDetailService(retrofit: Retrofit) = retrofit.create<ContentDetailApi>()

    @Provides
    fun provideTvHomeService(retrofit: Retrofit): TvHomeService = retrofit.create()

    @Provides
    fun providePersonPageService(retrofit: Retrofit): PeopleApi = retrofit.create()

    @Provides
    fun provideUserActionContentService(retrofit: Retrofit): ContentRatingApi = retrofit.create()

    @Provides
    fun provideUserActionService(retrofit: Retrofit): UserActionApi = retrofit.create()

    @Provides
    fun provideSearchService(retrofit: Retrofit): SearchApi = retrofit.create()

    @Provides
    fun provideNotificationService(retrofit: Retrofit): NotificationApi = retrofit.create()

    /**
     * Each deserializer is registered for its exact class through registerTypeAdapter, so
     * subclasses of these types do not use it. serializeNulls makes Gson write null fields as JSON
     * null instead of dropping them. The date format quotes T and writes +09:00 as literal text,
     * so it only matches times that carry exactly that offset; a time ending in Z would not match.
     */
    @Provides
    fun provideGson(
        dateDeserializer: JsonDeserializer<Date>,
        userDeserializer: JsonDeserializer<UserResponse>,
        jumboTronDeserializer: JsonDeserializer<JumboTronItemResponse>,
        calendarDeserializer: JsonDeserializer<Calendar>,
        relationDeserializer: JsonDeserializer<RelationResponse>,
        cellDeserializer: JsonDeserializer<Cell>,
        tvCellDeserializer: JsonDeserializer<TvCell>
    ): Gson =
        GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date::class.java, dateDeserializer)
            .registerTypeAdapter(UserResponse::class.java, userDeserializer)
            .registerTypeAdapter(JumboTronItemResponse::class.java, jumboTronDeserializer)
            .registerTypeAdapter(Calendar::class.java, calendarDeserializer)
            .registerTypeAdapter(RelationResponse::class.java, relationDeserializer)
            .registerTypeAdapter(Cell::class.java, cellDeserializer)
            .registerTypeAdapter(TvCell::class.java, tvCellDeserializer)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00")
            .create()

    @Provides
    fun provideDownloadService(retrofit: Retrofit): DownloadApi {
        return retrofit.create()
    }

    @Provides
    fun provideAdsService(retrofit: Retrofit) = retrofit.create<AdsApi>()


    @Provides
    fun provideListService(
        retrofit: Retrofit
    ): WishListApi {
        return retrofit.create()
    }

    @Provides
    fun provideTheaterService(retrofit: Retrofit): TheaterService = retrofit.create()

    @Provides
    fun provideTheatersApi(retrofit: Retrofit): TheaterService2 = retrofit.create()

    @Provides
    fun provideGroupMemberService(retrofit: Retrofit): MembershipApi = retrofit.create()

    @Provides
    fun provideWebtoonService(retrofit: Retrofit): WebtoonApi = retrofit.create()

    @Provides
    fun provideLibraryService(retrofit: Retrofit): LibraryApi = retrofit.create()

    @Provides
    @Named("manifest")
    fun provideManifestRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // This uses a plain Gson converter, so the custom deserializers and date format from
        // provideGson do not apply, and it has no resultCallAdapterFactory. The base URL is fixed
        // and does not come from AppConfig.
        return Retrofit.Builder()
            .baseUrl("https://manifest.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient).build()
    }

    @Provides
    fun provideManifestService(@Named("manifest") retrofit: Retrofit): WebtoonManifestApi {
        return retrofit.create()
    }

    @Provides
    fun provideNewPartyService(retrofit: Retrofit): PartyApi {
        return retrofit.create()
    }

    @Provides
    @JvmName("provideAdminSettingService\$remote_release")
    internal fun provideAdminSettingService(
        appConfigProvider: AppConfig,
        retrofit: Retrofit
    ): AdminSessionApi {
        // newBuilder copies the default Retrofit's converters, call adapters and client, and
        // replaces only the base URL with apiReleaseDomain.
        return retrofit.newBuilder().baseUrl(appConfigProvider.apiReleaseDomain).build().create<AdminSessionApi>()
    }

    @Provides
    @JvmName("provideSettingService\$remote_release")
    internal fun provideSettingService(retrofit: Retrofit): SettingApi {
        return retrofit.create()
    }
}
