/*
 * Builds ConfigUseCase instances from a ConfigRepository provider. Each call to get pulls one
 * repository from the provider and wraps it in a new use case, so no two calls return the same
 * ConfigUseCase.
 */
package com.zenvitec.lib.config.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigUseCase_Factory implements Factory<ConfigUseCase> {
    private final Provider<ConfigRepository> repositoryProvider;

    public ConfigUseCase_Factory(Provider<ConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ConfigUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ConfigUseCase_Factory create(Provider<ConfigRepository> repositoryProvider) {
        return new ConfigUseCase_Factory(repositoryProvider);
    }

    /**
     * Takes the repository directly, for callers that have already built one.
     */
    public static ConfigUseCase newInstance(ConfigRepository repository) {
        return new ConfigUseCase(repository);
    }
}
