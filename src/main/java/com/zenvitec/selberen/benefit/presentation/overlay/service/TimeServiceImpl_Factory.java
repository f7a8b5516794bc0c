/*
 * Creates TimeServiceImpl, which has no dependencies. create returns one shared factory, while get
 * still builds a new TimeServiceImpl each time.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TimeServiceImpl_Factory implements Factory<TimeServiceImpl> {
  @Override
  public TimeServiceImpl get() {
    return newInstance();
  }

  public static TimeServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeServiceImpl newInstance() {
    return new TimeServiceImpl();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create touches this class, following JVM class
   * initialization rules.
   */
  public static final class InstanceHolder {
    public static final TimeServiceImpl_Factory INSTANCE = new TimeServiceImpl_Factory();
  }
}
