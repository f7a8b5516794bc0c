/*
 * Supplies FeedNavigator objects, which need no dependencies. create returns one shared factory
 * held by FeedNavigatorHolder, which the JVM initialises on first access. get and newInstance
 * build a new navigator on each call.
 */
package com.zenvitec.selberen.benefit.presentation.feed.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedNavigator_Factory implements Factory<FeedNavigator> {
  @Override
  public FeedNavigator get() {
    return newInstance();
  }

  public static FeedNavigator_Factory create() {
    return FeedNavigatorHolder.INSTANCE;
  }

  public static FeedNavigator newInstance() {
    return new FeedNavigator();
  }

  public static final class FeedNavigatorHolder {
    public static final FeedNavigator_Factory INSTANCE = new FeedNavigator_Factory();
  }
}
