/*
 * Creates PartyPageNavigator objects with no dependencies: each get() builds a new navigator, and
 * create() returns the single factory kept in InstanceHolder.
 */
package com.lorsatra.wplay.party.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartyPageNavigator_Factory implements Factory<PartyPageNavigator> {
  @Override
  public PartyPageNavigator get() {
    return newInstance();
  }

  public static PartyPageNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyPageNavigator newInstance() {
    return new PartyPageNavigator();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so every create() call returns this same object.
     */
    private static final PartyPageNavigator_Factory INSTANCE = new PartyPageNavigator_Factory();

    private InstanceHolder() {
    }
  }
}
