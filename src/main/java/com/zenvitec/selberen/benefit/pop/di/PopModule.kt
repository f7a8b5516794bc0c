/*
 * Supplies the pop graph's derived bindings: server base URL, login-check factory, request
 * headers, a Retrofit-built client for preview messages and a preference-backed store. The nested
 * abstract module maps interfaces to implementations. None of the provider methods is scoped, so
 * Dagger calls each one again for every injection that needs it.
 */
package com.zenvitec.selberen.benefit.pop.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore
import com.zenvitec.selberen.benefit.core.ad.AdConfig
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.io.PreferenceStore
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilder
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.selberen.benefit.pop.potto.di.PottoComponent
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageStateDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.repository.CustomPreviewMessageRepositoryImpl
import com.zenvitec.selberen.benefit.pop.preview.data.source.local.CustomPreviewMessageConfigLocalDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.source.local.CustomPreviewMessageStateLocalDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.source.remote.CustomPreviewMessageConfigRemoteDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.source.remote.CustomPreviewMessageHttpClient
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig
import com.zenvitec.selberen.benefit.presentation.login.CheckLoginActionFactory
import com.zenvitec.dagger.base.ViewModelFactory
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.dagger.base.qualifier.Header
import com.zenvitec.dagger.base.qualifier.ServerBaseUrl
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [PopModule.PopBindingModule::class], subcomponents = [PottoComponent::class])
class PopModule {
    @Provides
    @ServerBaseUrl
    fun provideBaseUrl(): String {
        // Joins the base server address with the /api/v3/ path; the result is exposed only under
        // the ServerBaseUrl qualifier.
        return ServerUrlSettings.get(ServerDomain.BASE, "/api/v3/").url
    }

    @Provides
    fun provideCheckLoginActionFactory(context: Context, @PopUnitId unitId: String, selbeRenBenefitConfig: SelbeRenBenefitBaseConfig): CheckLoginActionFactory {
        // Resolution fails with IllegalStateException when the AD feature has no AdConfig or that
        // config has no checkLoginActionFactory, so the AD config must be registered before
        // anything depending on this binding is injected.
        return selbeRenBenefitConfig.getFeatureConfig(ConfigurableFeature.AD, AdConfig::class.java)
            ?.checkLoginActionFactory?.with(context, unitId)
            ?: throw IllegalStateException("AdConfig is not prepared")
    }

    @Provides
    fun providePopRemoteConfig(): PopRemoteConfig = PopRemoteConfig.getInstance()

    @Provides
    @Header
    fun provideHeader(core: SelbeRenBenefitCore): Map<String, String> {
        // Read from core again each time the Header-qualified map is injected.
        return core.requestHeaderWithAuthToken
    }

    @Provides
    fun provideCustomPreviewMessageHttpClient(
        retrofit: Retrofit
    ): CustomPreviewMessageHttpClient {
        // The generated client uses the bound Retrofit's base URL and converters, not the
        // ServerBaseUrl string above.
        return retrofit.create(CustomPreviewMessageHttpClient::class.java)
    }

    @Provides
    fun provideDataStore(
        context: Context,
        @AppId appId: String
    ): DataStore {
        // Preferences are keyed by the AppId-qualified string from the component factory; each
        // injection gets a new PreferenceStore object.
        return PreferenceStore(context, appId)
    }

    @Module
    abstract class PopBindingModule {
        @Binds
        @LocalDataSource
        abstract fun bindsCustomPreviewMessageConfigLocalDataSource(repository: CustomPreviewMessageConfigLocalDataSource): CustomPreviewMessageConfigDataSource

        /**
         * The state data source has only a local implementation, so it needs no qualifier.
         */
        @Binds
        abstract fun bindsCustomPreviewMessageStateDataSource(repository: CustomPreviewMessageStateLocalDataSource): CustomPreviewMessageStateDataSource

        @Binds
        @RemoteDataSource
        abstract fun bindsCustomPreviewMessageConfigRemoteDataSource(repository: CustomPreviewMessageConfigRemoteDataSource): CustomPreviewMessageConfigDataSource

        @Binds
        internal abstract fun bindsCustomPreviewMessageRepository(repository: CustomPreviewMessageRepositoryImpl): CustomPreviewMessageRepository

        /**
         * Lets injection sites ask for the plain ViewModelProvider.Factory type and receive
         * ViewModelFactory.
         */
        @Binds
        abstract fun bindsViewModelFactory(f: ViewModelFactory): ViewModelProvider.Factory

        @Binds
        abstract fun bindsAttributeMapBuilder(attributeMapBuilder: AttributeMapBuilderImpl): AttributeMapBuilder
    }
}
