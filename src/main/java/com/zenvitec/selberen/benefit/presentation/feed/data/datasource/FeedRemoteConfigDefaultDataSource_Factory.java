/*
 * Supplies FeedRemoteConfigDefaultDataSource, which needs no dependencies. get and newInstance
 * both call the no-argument constructor, so each call yields a new object, while create hands out
 * one shared factory.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedRemoteConfigDefaultDataSource_Factory implements Factory<FeedRemoteConfigDefaultDataSource> {
  @Override
  public FeedRemoteConfigDefaultDataSource get() {
    return newInstance();
  }

  public static FeedRemoteConfigDefaultDataSource_Factory create() {
    // Returns the same factory on every call; the JVM builds it only when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static FeedRemoteConfigDefaultDataSource newInstance() {
    return new FeedRemoteConfigDefaultDataSource();
  }

  public static final class InstanceHolder {
    public static final FeedRemoteConfigDefaultDataSource_Factory INSTANCE = new FeedRemoteConfigDefaultDataSource_Factory();
  }
}
