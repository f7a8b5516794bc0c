package com.zenvitec.selberen.benefit.core.ad.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.data.source.EventUrlDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventUrlRepositoryImpl_Factory implements Factory<EventUrlRepositoryImpl> {
  public final Provider<EventUrlDataSource> eventUrlDataSourceProvider;

  public EventUrlRepositoryImpl_Factory(Provider<EventUrlDataSource> eventUrlDataSourceProvider) {
    this.eventUrlDataSourceProvider = eventUrlDataSourceProvider;
  }

  @Override
  public EventUrlRepositoryImpl get() {
    return newInstance(eventUrlDataSourceProvider.get());
  }

  public static EventUrlRepositoryImpl_Factory create(Provider<EventUrlDataSource> eventUrlDataSourceProvider) {
    return new EventUrlRepositoryImpl_Factory(eventUrlDataSourceProvider);
  }

  public static EventUrlRepositoryImpl newInstance(EventUrlDataSource eventUrlDataSource) {
    return new EventUrlRepositoryImpl(eventUrlDataSource);
  }
}
