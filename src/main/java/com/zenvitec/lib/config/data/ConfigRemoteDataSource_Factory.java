/*
 * Dagger factory that assembles ConfigRemoteDataSource from four providers: the config service
 * API, a Scheduler, the ConfigRequest and a ConfigMapper. get resolves all four on every call and
 * passes them through newInstance, which a caller holding the values can also use directly. The
 * QualifierMetadata entry records that a javax.inject.Named qualifier is part of these bindings.
 */
package com.zenvitec.lib.config.data;

import javax.inject.Provider;

import com.zenvitec.config.api.ConfigServiceApi;
import com.zenvitec.lib.config.domain.model.ConfigRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRemoteDataSource_Factory implements Factory<ConfigRemoteDataSource> {
  // Providers are stored unresolved, and nothing is fetched until get, so constructing the factory
  // does no other work.
  private final Provider<ConfigServiceApi> configServiceApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<ConfigMapper> mapperProvider;

  public ConfigRemoteDataSource_Factory(Provider<ConfigServiceApi> configServiceApiProvider,
      Provider<Scheduler> schedulerProvider, Provider<ConfigRequest> configRequestProvider,
      Provider<ConfigMapper> mapperProvider) {
    this.configServiceApiProvider = configServiceApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.configRequestProvider = configRequestProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // Arguments follow the constructor order: api, Scheduler, request, ConfigMapper.
    return newInstance(configServiceApiProvider.get(), schedulerProvider.get(), configRequestProvider.get(), mapperProvider.get());
  }

  public static ConfigRemoteDataSource_Factory create(
      Provider<ConfigServiceApi> configServiceApiProvider,
      Provider<Scheduler> schedulerProvider, Provider<ConfigRequest> configRequestProvider,
      Provider<ConfigMapper> mapperProvider) {
    // create keeps the same parameter order as the constructor and newInstance.
    return new ConfigRemoteDataSource_Factory(configServiceApiProvider, schedulerProvider, configRequestProvider, mapperProvider);
  }

  // The Scheduler value is passed as the constructor's second argument. Reordering these
  // parameters changes which object fills which slot.
  public static ConfigRemoteDataSource newInstance(ConfigServiceApi configServiceApi,
      Scheduler configMetadataDao, ConfigRequest configRequest, ConfigMapper mapper) {
    // Builds a new ConfigRemoteDataSource on each call, with no null checks on the arguments.
    return new ConfigRemoteDataSource(configServiceApi, configMetadataDao, configRequest, mapper);
  }
}
