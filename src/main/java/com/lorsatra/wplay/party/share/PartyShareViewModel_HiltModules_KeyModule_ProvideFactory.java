/*
 * Supplies the string key that registers PartyShareViewModel in Hilt's view model key set, as the
 * qualifier names. The key is read from PartyShareViewModel_HiltModules.KeyModule.provide().
 */
package com.lorsatra.wplay.party.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartyShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartyShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single instance, created lazily when InstanceHolder is first loaded, is
    // returned to all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide() returns null, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(PartyShareViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PartyShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartyShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
