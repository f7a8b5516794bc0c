/*
 * Creates PartyDetailNavigator objects, which take no dependencies. Each get() builds a new
 * navigator, while create() always returns one shared factory.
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
public final class PartyDetailNavigator_Factory implements Factory<PartyDetailNavigator> {
  @Override
  public PartyDetailNavigator get() {
    return newInstance();
  }

  public static PartyDetailNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyDetailNavigator newInstance() {
    return new PartyDetailNavigator();
  }

  // Holds the shared factory so that it is built only when create() first touches this class, with
  // class initialization doing the one-time setup.
  public static final class InstanceHolder {
    private static final PartyDetailNavigator_Factory INSTANCE = new PartyDetailNavigator_Factory();

    private InstanceHolder() {
    }
  }
}
