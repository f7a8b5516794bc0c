package com.zenvitec.lib.session.data.repository;

import javax.inject.Provider;

import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  public final Provider<SessionCacheDataSource> sessionCacheDataSourceProvider;
  public final Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider;

  public SessionRepositoryImpl_Factory(Provider<SessionCacheDataSource> sessionCacheDataSourceProvider, Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider) {
    this.sessionCacheDataSourceProvider = sessionCacheDataSourceProvider;
    this.sessionRemoteDataSourceProvider = sessionRemoteDataSourceProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    return newInstance(sessionCacheDataSourceProvider.get(), sessionRemoteDataSourceProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(Provider<SessionCacheDataSource> sessionCacheDataSourceProvider, Provider<SessionRemoteDataSource> sessionRemoteDataSourceProvider) {
    return new SessionRepositoryImpl_Factory(sessionCacheDataSourceProvider, sessionRemoteDataSourceProvider);
  }

  public static SessionRepositoryImpl newInstance(SessionCacheDataSource sessionCacheDataSource, SessionRemoteDataSource sessionRemoteDataSource) {
    return new SessionRepositoryImpl(sessionCacheDataSource, sessionRemoteDataSource);
  }
}
