/*
 * Creates the EventDatabaseImpl used by the event feature from an Android Context. get() takes a
 * context from its provider and calls the module's providesEventDatabaseImpl through the static
 * helper, which turns a null result into a NullPointerException. This factory keeps no instance,
 * so every get() call reaches the module method again.
 */
package com.zenvitec.booster.internal.di;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@DaggerGenerated
public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory<EventDatabaseImpl> {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabaseImpl get() {
    return providesEventDatabaseImpl(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
  }

  /**
   * A caller that already holds a context can call this directly, without a provider.
   */
  public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesEventDatabaseImpl(context));
  }
}
