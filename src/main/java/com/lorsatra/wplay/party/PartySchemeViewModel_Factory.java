/*
 * Supplies PartySchemeViewModel instances through one shared factory object; each get call builds
 * a fresh view model by way of newInstance, which needs no dependencies.
 */
package com.lorsatra.wplay.party;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartySchemeViewModel_Factory implements Factory<PartySchemeViewModel> {
  @Override
  public PartySchemeViewModel get() {
    return newInstance();
  }

  public static PartySchemeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartySchemeViewModel newInstance() {
    return new PartySchemeViewModel();
  }

  /**
   * The JVM initializes this holder class lazily and only once, so the shared factory is created
   * on the first create call.
   */
  private static final class InstanceHolder {
    private static final PartySchemeViewModel_Factory INSTANCE = new PartySchemeViewModel_Factory();
  }
}
