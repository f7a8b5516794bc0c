/*
 * Creates ChattingListProviderImpl objects, which need no dependencies. Each get() returns a new
 * instance, while create() returns one shared factory.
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
public final class ChattingListProviderImpl_Factory implements Factory<ChattingListProviderImpl> {
  @Override
  public ChattingListProviderImpl get() {
    return newInstance();
  }

  public static ChattingListProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChattingListProviderImpl newInstance() {
    return new ChattingListProviderImpl();
  }

  // Keeps the shared factory, which class initialization builds once, on the first create() call.
  public static final class InstanceHolder {
    private static final ChattingListProviderImpl_Factory INSTANCE = new ChattingListProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
