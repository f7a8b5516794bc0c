package com.zenvitec.lib.session.data.source;

import javax.inject.Provider;

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionCacheDataSource_Factory implements Factory<SessionCacheDataSource> {
  public final Provider<SessionSharedPreferenceCache> sessionSharedPreferenceCacheProvider;

  public SessionCacheDataSource_Factory(Provider<SessionSharedPreferenceCache> sessionSharedPreferenceCacheProvider) {
    this.sessionSharedPreferenceCacheProvider = sessionSharedPreferenceCacheProvider;
  }

  @Override
  public SessionCacheDataSource get() {
    return newInstance(sessionSharedPreferenceCacheProvider.get());
  }

  public static SessionCacheDataSource_Factory create(Provider<SessionSharedPreferenceCache> sessionSharedPreferenceCacheProvider) {
    return new SessionCacheDataSource_Factory(sessionSharedPreferenceCacheProvider);
  }

  public static SessionCacheDataSource newInstance(SessionSharedPreferenceCache sessionSharedPreferenceCache) {
    return new SessionCacheDataSource(sessionSharedPreferenceCache);
  }
}
