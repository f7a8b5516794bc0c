/*
 * Provides the Gson binding by calling NetworkModule.Companion.providesGson, with no dependencies.
 * The Retrofit factory in this package takes a Gson provider as one of its three inputs.
 */
package com.zenvitec.booster.internal.library.network.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_Companion_ProvidesGsonFactory create() {
    // The factory is stateless, so every create call returns the one instance made by the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    // If the module returns a null Gson, an exception is raised here instead of a null being
    // handed to Retrofit construction.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesGson());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_Companion_ProvidesGsonFactory INSTANCE = new NetworkModule_Companion_ProvidesGsonFactory();
  }
}
