/*
 * Supplies the SharedPreferences binding from ConfigModule.provideSharedPrefs;
 * DaggerConfigComponent hands the result to ConfigLocalDataSource.
 */
package com.zenvitec.lib.config.domain;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
    private final ConfigModule module;

    public ConfigModule_ProvideSharedPrefsFactory(ConfigModule module) {
        this.module = module;
    }

    /**
     * get and the static provideSharedPrefs take the same path; get only adds the stored module.
     */
    @Override
    public SharedPreferences get() {
        return provideSharedPrefs(module);
    }

    public static ConfigModule_ProvideSharedPrefsFactory create(ConfigModule module) {
        return new ConfigModule_ProvideSharedPrefsFactory(module);
    }

    /**
     * A null SharedPreferences from the module throws a NullPointerException here instead of
     * failing later in the local data source.
     */
    public static SharedPreferences provideSharedPrefs(ConfigModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs());
    }
}
