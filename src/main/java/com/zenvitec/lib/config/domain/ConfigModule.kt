/*
 * Dagger module that builds the config feature's dependencies from one Context and ConfigParams.
 * It provides the request model, an API client with base URL and default headers, the
 * SharedPreferences store, a scheduler and a mapper. The nested binding module maps implementation
 * classes to the repository and source interfaces.
 */
package com.zenvitec.lib.config.domain

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.data.ConfigDataSource
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.config.data.ConfigMapper
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource
import com.zenvitec.lib.config.data.ConfigMetadataSource
import com.zenvitec.lib.config.data.ConfigRemoteDataSource
import com.zenvitec.lib.config.data.ConfigRepositoryImpl
import com.zenvitec.lib.config.domain.model.ConfigRequest
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.header.HeaderBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@Module(includes = [ConfigModule.ConfigBindingModule::class])
internal class ConfigModule(private val context: Context, private val configParams: ConfigParams) {

    companion object {
        /**
         * Changing this name makes the provided SharedPreferences open a different file, so values
         * written under the old name are no longer read through it.
         */
        private const val REMOTE_CONFIG_PREFERENCE_NAME = "configPrefs-v2"
    }

    private fun provideHeader(): Map<String, String> {
        val header = HeaderBuilder(
            appId = configParams.appId,
            sdkName = configParams.sdkName ?: "buzz-config",
            sdkVersion = configParams.sdkVersion ?: "5.19.0",
            sdkVersionCode = configParams.sdkVersionCode
        )
        val authToken = configParams.authToken
        return if (authToken == null) {
            header.buildDefaultHeaders(context)
        } else {
            header.buildHeadersWithAuthToken(context, authToken)
        }
    }

    @Provides
    fun provideConfigRequest(): ConfigRequest {
        // Unlike provideHeader, sdkName and sdkVersion pass through as they are, possibly null,
        // with no defaults.
        return ConfigRequest(
            appId = configParams.appId,
            unitId = configParams.unitId,
            ifa = configParams.ifa,
            sdkName = configParams.sdkName,
            sdkVersion = configParams.sdkVersion,
        )
    }

    @Provides
    fun provideConfigServiceApi(): ConfigServiceApi {
        // Each call builds a new client whose base path is the BASE server URL and which sends
        // every header from provideHeader on all its requests.
        val serviceApi = ConfigServiceApi()
        serviceApi.apiClient.basePath = ServerUrlSettings.get(ServerDomain.BASE).url
        for ((key, value) in provideHeader()) {
            serviceApi.apiClient.addDefaultHeader(key, value)
        }
        return serviceApi
    }

    @Provides
    fun provideMainScheduler(): Scheduler {
        // Despite the method name, this supplies the io scheduler, not a main-thread one.
        return Schedulers.io()
    }

    @Provides
    fun provideMapper(): ConfigMapper {
        return ConfigMapper()
    }

    @Provides
    fun provideSharedPrefs(): SharedPreferences {
        // MODE_PRIVATE keeps the preference file readable only by this app.
        return context.getSharedPreferences(REMOTE_CONFIG_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    @Module
    internal abstract class ConfigBindingModule {

        @Binds
        abstract fun bindConfigRepository(configRepositoryImpl: ConfigRepositoryImpl): ConfigRepository

        @Binds
        abstract fun bindConfigRemoteDataSource(configRemoteDataSource: ConfigRemoteDataSource): ConfigDataSource

        @Binds
        abstract fun bindConfigLocalDataSource(configLocalDataSource: ConfigLocalDataSource): ConfigDataSource

        @Binds
        abstract fun bindConfigMetadataSource(configMetadataMemorySource: ConfigMetadataMemorySource): ConfigMetadataSource
    }
}
