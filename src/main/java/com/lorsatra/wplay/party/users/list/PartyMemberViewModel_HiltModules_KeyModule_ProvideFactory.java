/*
 * Supplies the string key under which Hilt's view model map registers the party member view model;
 * the key comes from the key module and is checked for null before it is returned.
 */
package com.lorsatra.wplay.party.users.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the key module returns null, so
    // null never reaches the map.
    return Preconditions.checkNotNullFromProvides(PartyMemberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless factory instance, so create() returns this shared object instead of
   * allocating a new one.
   */
  public static final class InstanceHolder {
    private static final PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
