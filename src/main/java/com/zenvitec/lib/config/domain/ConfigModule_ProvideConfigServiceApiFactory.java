/*
 * Supplies the ConfigServiceApi binding by calling ConfigModule.provideConfigServiceApi each time
 * get or the static provider runs. Nothing is cached here, so whether the API instance is shared
 * depends on the module.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.config.api.ConfigServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigServiceApiFactory implements Factory<ConfigServiceApi> {
    private final ConfigModule module;

    public ConfigModule_ProvideConfigServiceApiFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public ConfigServiceApi get() {
        return provideConfigServiceApi(module);
    }

    public static ConfigModule_ProvideConfigServiceApiFactory create(ConfigModule module) {
        return new ConfigModule_ProvideConfigServiceApiFactory(module);
    }

    /**
     * DaggerConfigComponent calls this static form directly when it builds ConfigRemoteDataSource,
     * so get is bypassed on that path.
     */
    public static ConfigServiceApi provideConfigServiceApi(ConfigModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigServiceApi());
    }
}
