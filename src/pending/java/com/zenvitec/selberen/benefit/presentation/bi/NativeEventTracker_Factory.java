/*
 * Dagger factory that builds a NativeEventTracker from a provided user id string, either through
 * get() with the stored provider or directly through newInstance.
 */
package com.zenvitec.selberen.benefit.presentation.bi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeEventTracker_Factory implements Factory<NativeEventTracker> {
  public final Provider<String> userIdProvider;

  public NativeEventTracker_Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public NativeEventTracker get() {
    // Calls the provider on every get(), so each call makes a new tracker with the user id the
    // provider returns at that moment.
    return newInstance(userIdProvider.get());
  }

  public static NativeEventTracker_Factory create(Provider<String> userIdProvider) {
    return new NativeEventTracker_Factory(userIdProvider);
  }

  public static NativeEventTracker newInstance(String userId) {
    return new NativeEventTracker(userId);
  }
}
