package com.zenvitec.lib.session.data.source;

import javax.inject.Provider;

import com.zenvitec.lib.session.data.mapper.SessionMapper;
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionRemoteDataSource_Factory implements Factory<SessionRemoteDataSource> {
  public final Provider<SessionServiceApi> sessionServiceApiProvider;
  public final Provider<SessionMapper> sessionMapperProvider;
  public final Provider<SessionRequestMapper> sessionRequestMapperProvider;
  public final Provider<SessionParamsBuilder> paramsBuilderProvider;

  public SessionRemoteDataSource_Factory(Provider<SessionServiceApi> sessionServiceApiProvider, Provider<SessionMapper> sessionMapperProvider, Provider<SessionRequestMapper> sessionRequestMapperProvider, Provider<SessionParamsBuilder> paramsBuilderProvider) {
    this.sessionServiceApiProvider = sessionServiceApiProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.sessionRequestMapperProvider = sessionRequestMapperProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public SessionRemoteDataSource get() {
    return newInstance(sessionServiceApiProvider.get(), sessionMapperProvider.get(), sessionRequestMapperProvider.get(), paramsBuilderProvider.get());
  }

  public static SessionRemoteDataSource_Factory create(Provider<SessionServiceApi> sessionServiceApiProvider, Provider<SessionMapper> sessionMapperProvider, Provider<SessionRequestMapper> sessionRequestMapperProvider, Provider<SessionParamsBuilder> paramsBuilderProvider) {
    return new SessionRemoteDataSource_Factory(sessionServiceApiProvider, sessionMapperProvider, sessionRequestMapperProvider, paramsBuilderProvider);
  }

  public static SessionRemoteDataSource newInstance(SessionServiceApi sessionServiceApi, SessionMapper sessionMapper, SessionRequestMapper sessionRequestMapper, SessionParamsBuilder paramsBuilder) {
    return new SessionRemoteDataSource(sessionServiceApi, sessionMapper, sessionRequestMapper, paramsBuilder);
  }
}
