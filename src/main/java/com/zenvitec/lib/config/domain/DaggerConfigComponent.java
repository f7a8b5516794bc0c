/*
 * Wires the config object graph. The Builder requires a ConfigModule, and ConfigComponentImpl
 * injects into RemoteConfig a ConfigUseCase over a ConfigRepositoryImpl. That repository combines
 * a remote source built from the module's outputs, a SharedPreferences local source and a
 * ConfigMetadataMemorySource. Calls must run in this order: builder, configModule, build, then
 * inject.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.RemoteConfig;
import com.zenvitec.lib.config.RemoteConfig_MembersInjector;
import com.zenvitec.lib.config.data.ConfigLocalDataSource;
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource;
import com.zenvitec.lib.config.data.ConfigRemoteDataSource;
import com.zenvitec.lib.config.data.ConfigRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConfigComponent {
    private DaggerConfigComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ConfigModule configModule;

        private Builder() {
        }

        public Builder configModule(ConfigModule configModule) {
            // checkNotNull rejects null at once, so a null module fails at this call rather than
            // at build.
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        public ConfigComponent build() {
            // Throws an IllegalStateException if configModule was never set, because every
            // provider call below reads from it.
            Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
            return new ConfigComponentImpl(configModule);
        }
    }

    public static final class ConfigComponentImpl implements ConfigComponent {
        public final ConfigModule configModule;

        public ConfigComponentImpl(ConfigModule configModule) {

            this.configModule = configModule;
        }

        @Override
        public void inject(RemoteConfig configExecutor) {
            // Every inject call builds a new chain of use case, repository and data sources, so
            // separate RemoteConfig instances share none of these. Objects returned by the module
            // may still be shared.
            RemoteConfig_MembersInjector.injectUseCase(configExecutor, new ConfigUseCase(new ConfigRepositoryImpl(new ConfigRemoteDataSource(ConfigModule_ProvideConfigServiceApiFactory.provideConfigServiceApi(configModule), ConfigModule_ProvideMainSchedulerFactory.provideMainScheduler(configModule), ConfigModule_ProvideConfigRequestFactory.provideConfigRequest(configModule), ConfigModule_ProvideMapperFactory.provideMapper(configModule)), new ConfigLocalDataSource(ConfigModule_ProvideSharedPrefsFactory.provideSharedPrefs(configModule)), new ConfigMetadataMemorySource())));
        }
    }
}
