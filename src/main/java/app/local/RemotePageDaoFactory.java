/*
 * Derives a RemotePageDao from BrowseDataBase, the same database type BrowseDaoFactory uses: get()
 * resolves it through providerProvider and calls DatabaseModule.provideRemotePageDao. The factory
 * holds no state beyond its two constructor arguments, so each get() repeats the lookup.
 */
package app.local;

import com.lorsatra.local.BrowseDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemotePageDaoFactory implements Factory<RemotePageDao> {
  public final DatabaseModule module;

  public final Provider<BrowseDataBase> providerProvider;

  public RemotePageDaoFactory(DatabaseModule module, Provider<BrowseDataBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RemotePageDao get() {
    return provideRemotePageDao(module, providerProvider.get());
  }

  public static RemotePageDaoFactory create(DatabaseModule module,
      Provider<BrowseDataBase> providerProvider) {
    return new RemotePageDaoFactory(module, providerProvider);
  }

  public static RemotePageDao provideRemotePageDao(DatabaseModule instance,
      BrowseDataBase provider) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePageDao(provider));
  }
}
