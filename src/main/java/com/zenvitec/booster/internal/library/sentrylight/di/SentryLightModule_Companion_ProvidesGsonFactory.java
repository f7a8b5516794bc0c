/*
 * Supplies Gson from SentryLightModule.Companion.providesGson through one shared factory object,
 * since it has no dependencies.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.library.sentrylight.di.SentryScope")
@QualifierMetadata
@DaggerGenerated
public final class SentryLightModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static SentryLightModule_Companion_ProvidesGsonFactory create() {
    // The factory object is shared; caching of the Gson itself comes from the component's
    // DoubleCheck wrapper.
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesGson());
  }

  public static final class InstanceHolder {
    public static final SentryLightModule_Companion_ProvidesGsonFactory INSTANCE = new SentryLightModule_Companion_ProvidesGsonFactory();
  }
}
