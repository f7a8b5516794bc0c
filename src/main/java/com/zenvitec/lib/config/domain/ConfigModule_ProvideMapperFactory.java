/*
 * Supplies the ConfigMapper binding from ConfigModule.provideMapper and checks that the returned
 * mapper is not null.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.data.ConfigMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideMapperFactory implements Factory<ConfigMapper> {
    /**
     * Kept so that get can call back into the same module instance the factory was created with.
     */
    private final ConfigModule module;

    public ConfigModule_ProvideMapperFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public ConfigMapper get() {
        return provideMapper(module);
    }

    public static ConfigModule_ProvideMapperFactory create(ConfigModule module) {
        return new ConfigModule_ProvideMapperFactory(module);
    }

    /**
     * Each call asks the module again, so whether the mapper is shared or new each time depends on
     * provideMapper.
     */
    public static ConfigMapper provideMapper(ConfigModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMapper());
    }
}
