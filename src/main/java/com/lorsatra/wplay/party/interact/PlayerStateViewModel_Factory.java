/*
 * Produces PlayerStateViewModel objects through its no-argument constructor. get builds a new view
 * model each time, and create returns one shared factory held in InstanceHolder.
 */
package com.lorsatra.wplay.party.interact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerStateViewModel_Factory implements Factory<PlayerStateViewModel> {
  @Override
  public PlayerStateViewModel get() {
    return newInstance();
  }

  public static PlayerStateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerStateViewModel newInstance() {
    return new PlayerStateViewModel();
  }

  /**
   * Initializing the holder class creates the factory once, and only on first access.
   */
  public static final class InstanceHolder {
    private static final PlayerStateViewModel_Factory INSTANCE = new PlayerStateViewModel_Factory();

    private InstanceHolder() {}
  }
}
