/*
 * Supplies the main Scheduler from ConfigModule.provideMainScheduler and rejects a null result.
 * DaggerConfigComponent passes it into ConfigRemoteDataSource together with the API, the request
 * and the mapper.
 */
package com.zenvitec.lib.config.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

/**
 * The javax.inject.Named qualifier metadata means this Scheduler binding is only matched by injection
 * points carrying the same name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConfigModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
    private final ConfigModule module;

    public ConfigModule_ProvideMainSchedulerFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideMainScheduler(module);
    }

    public static ConfigModule_ProvideMainSchedulerFactory create(ConfigModule module) {
        return new ConfigModule_ProvideMainSchedulerFactory(module);
    }

    /**
     * Being static lets the component call the module method without allocating a factory. A null
     * Scheduler from the module throws a NullPointerException here.
     */
    public static Scheduler provideMainScheduler(ConfigModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
    }
}
