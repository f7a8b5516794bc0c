/*
 * Supplies NativeAdTickerManager objects to Dagger; the manager takes no dependencies, so get and
 * newInstance both just call its no-argument constructor, and create hands out one shared factory
 * rather than a new one.
 */
package com.zenvitec.selberen.benefit.presentation.nativead;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdTickerManager_Factory implements Factory<NativeAdTickerManager> {
  @Override
  public NativeAdTickerManager get() {
    return newInstance();
  }

  public static NativeAdTickerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdTickerManager newInstance() {
    return new NativeAdTickerManager();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the factory is built
   * lazily and once.
   */
  public static final class InstanceHolder {
    public static final NativeAdTickerManager_Factory INSTANCE = new NativeAdTickerManager_Factory();
  }
}
