/*
 * Builds the EventRepository for the BuzzBooster scope by combining a remote and a local event
 * data source. get() asks both providers for a data source, remote first, and passes them to the
 * module's bindsEventRepository method through the static helper, which rejects a null result. The
 * factory keeps no instance of its own, so each get() call builds a new repository unless the
 * caller holds on to one.
 */
package com.zenvitec.booster.internal.di;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@DaggerGenerated
public final class BuzzBoosterModule_Companion_BindsEventRepositoryFactory implements Factory<EventRepository> {
  public final Provider<RemoteEventDataSource> remoteEventDataSourceProvider;

  public final Provider<LocalEventDataSource> localEventDataSourceProvider;

  public BuzzBoosterModule_Companion_BindsEventRepositoryFactory(
      Provider<RemoteEventDataSource> remoteEventDataSourceProvider,
      Provider<LocalEventDataSource> localEventDataSourceProvider) {
    this.remoteEventDataSourceProvider = remoteEventDataSourceProvider;
    this.localEventDataSourceProvider = localEventDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    return bindsEventRepository(remoteEventDataSourceProvider.get(), localEventDataSourceProvider.get());
  }

  public static BuzzBoosterModule_Companion_BindsEventRepositoryFactory create(
      Provider<RemoteEventDataSource> remoteEventDataSourceProvider,
      Provider<LocalEventDataSource> localEventDataSourceProvider) {
    return new BuzzBoosterModule_Companion_BindsEventRepositoryFactory(remoteEventDataSourceProvider, localEventDataSourceProvider);
  }

  /**
   * This is static so a caller that already holds both data sources can build a repository without
   * providers. checkNotNullFromProvides throws NullPointerException if the module method returns
   * null, so a null repository is not passed on.
   */
  public static EventRepository bindsEventRepository(RemoteEventDataSource remoteEventDataSource,
      LocalEventDataSource localEventDataSource) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.bindsEventRepository(remoteEventDataSource, localEventDataSource));
  }
}
