/*
 * Turns an EventDatabaseImpl into a LocalEventDataSource, the type the event repository factory
 * takes as its local source. get() obtains the database from its provider and passes it to the
 * module's providesLocalEventDataSource through the static helper, which throws
 * NullPointerException on a null result.
 */
package com.zenvitec.booster.internal.di;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@DaggerGenerated
public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory<LocalEventDataSource> {
  public final Provider<EventDatabaseImpl> eventDatabaseImplProvider;

  public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(
      Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    this.eventDatabaseImplProvider = eventDatabaseImplProvider;
  }

  /**
   * Each call asks the database provider again. If that provider is unscoped, every data source
   * built here gets its own database object.
   */
  @Override
  public LocalEventDataSource get() {
    return providesLocalEventDataSource(eventDatabaseImplProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(
      Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(eventDatabaseImplProvider);
  }

  /**
   * This is static so a data source can be built from an existing database without going through a
   * provider.
   */
  public static LocalEventDataSource providesLocalEventDataSource(
      EventDatabaseImpl eventDatabaseImpl) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesLocalEventDataSource(eventDatabaseImpl));
  }
}
