/*
 * Creates ExtauthEventTracker objects through its no-argument constructor, and each get() call
 * returns a new tracker. The factory has no dependencies, so a single holder instance is shared.
 */
package com.zenvitec.selberen.benefit.extauth.bi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtauthEventTracker_Factory implements Factory<ExtauthEventTracker> {
  @Override
  public ExtauthEventTracker get() {
    return newInstance();
  }

  public static ExtauthEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtauthEventTracker newInstance() {
    return new ExtauthEventTracker();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to the holder class.
     */
    public static final ExtauthEventTracker_Factory INSTANCE = new ExtauthEventTracker_Factory();
  }
}
