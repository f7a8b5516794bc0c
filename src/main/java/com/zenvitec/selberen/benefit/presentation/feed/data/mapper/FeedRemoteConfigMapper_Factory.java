/*
 * Supplies FeedRemoteConfigMapper, which takes no dependencies. Every get builds a new mapper
 * through newInstance, while create returns the single factory kept in InstanceHolder.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedRemoteConfigMapper_Factory implements Factory<FeedRemoteConfigMapper> {
  @Override
  public FeedRemoteConfigMapper get() {
    return newInstance();
  }

  public static FeedRemoteConfigMapper_Factory create() {
    // InstanceHolder is initialized lazily by the JVM on first access, so the shared factory is
    // built at most once.
    return InstanceHolder.INSTANCE;
  }

  public static FeedRemoteConfigMapper newInstance() {
    return new FeedRemoteConfigMapper();
  }

  public static final class InstanceHolder {
    public static final FeedRemoteConfigMapper_Factory INSTANCE = new FeedRemoteConfigMapper_Factory();
  }
}
