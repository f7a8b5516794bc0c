/*
 * Creates PartyProviderImpl objects, which take no dependencies: each get() builds a new one, and
 * create() returns one shared factory.
 */
package com.lorsatra.wplay.party.chat;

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
public final class PartyProviderImpl_Factory implements Factory<PartyProviderImpl> {
  @Override
  public PartyProviderImpl get() {
    return newInstance();
  }

  public static PartyProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyProviderImpl newInstance() {
    return new PartyProviderImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, so every create() call returns this same
     * factory.
     */
    private static final PartyProviderImpl_Factory INSTANCE = new PartyProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
