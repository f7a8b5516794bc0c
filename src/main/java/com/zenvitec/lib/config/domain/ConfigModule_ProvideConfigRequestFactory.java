/*
 * Supplies the ConfigRequest binding to Dagger by calling ConfigModule.provideConfigRequest and
 * checking the result for null. Callers can either hold a factory and call get, or call the static
 * provideConfigRequest directly, which is what DaggerConfigComponent does.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.domain.model.ConfigRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideConfigRequestFactory implements Factory<ConfigRequest> {
    private final ConfigModule module;

    public ConfigModule_ProvideConfigRequestFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public ConfigRequest get() {
        return provideConfigRequest(module);
    }

    public static ConfigModule_ProvideConfigRequestFactory create(ConfigModule module) {
        return new ConfigModule_ProvideConfigRequestFactory(module);
    }

    public static ConfigRequest provideConfigRequest(ConfigModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a missing request fails here rather than inside the consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigRequest());
    }
}
