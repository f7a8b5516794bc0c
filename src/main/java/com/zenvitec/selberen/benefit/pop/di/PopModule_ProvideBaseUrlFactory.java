/*
 * Supplies the pop base URL string from PopModule, either through get() on an instance or through
 * the static provideBaseUrl.
 */
package com.zenvitec.selberen.benefit.pop.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopModule_ProvideBaseUrlFactory implements Factory<String> {
  public final PopModule module;

  public PopModule_ProvideBaseUrlFactory(PopModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static PopModule_ProvideBaseUrlFactory create(PopModule module) {
    return new PopModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(PopModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null URL.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
