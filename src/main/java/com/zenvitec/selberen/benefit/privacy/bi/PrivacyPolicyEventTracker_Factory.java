/*
 * Supplies PrivacyPolicyEventTracker objects to Dagger; with no dependencies, get and newInstance
 * both call the no-argument constructor, and create returns one shared factory.
 */
package com.zenvitec.selberen.benefit.privacy.bi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyEventTracker_Factory implements Factory<PrivacyPolicyEventTracker> {
  @Override
  public PrivacyPolicyEventTracker get() {
    return newInstance();
  }

  public static PrivacyPolicyEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyEventTracker newInstance() {
    return new PrivacyPolicyEventTracker();
  }

  /**
   * Loaded only when create first reads INSTANCE, giving lazy, one-time construction of the
   * factory.
   */
  public static final class InstanceHolder {
    public static final PrivacyPolicyEventTracker_Factory INSTANCE = new PrivacyPolicyEventTracker_Factory();
  }
}
