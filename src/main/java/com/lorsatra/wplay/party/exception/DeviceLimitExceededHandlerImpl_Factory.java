/*
 * Supplies DeviceLimitExceededHandlerImpl objects, which take no dependencies. get and newInstance
 * each construct a new handler, while create always returns the same factory.
 */
package com.lorsatra.wplay.party.exception;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLimitExceededHandlerImpl_Factory implements Factory<DeviceLimitExceededHandlerImpl> {
  @Override
  public DeviceLimitExceededHandlerImpl get() {
    return newInstance();
  }

  public static DeviceLimitExceededHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceLimitExceededHandlerImpl newInstance() {
    return new DeviceLimitExceededHandlerImpl();
  }

  /**
   * The holder class is initialized only when create first touches it, so the shared factory is
   * built lazily and once, guarded by JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final DeviceLimitExceededHandlerImpl_Factory INSTANCE = new DeviceLimitExceededHandlerImpl_Factory();

    private InstanceHolder() {}
  }
}
