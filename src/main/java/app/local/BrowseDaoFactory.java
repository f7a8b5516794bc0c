/*
 * Turns a BrowseDataBase into a BrowseDao: get() resolves the database through providerProvider
 * and delegates to DatabaseModule.provideBrowseDao. The database is fetched on each call. The
 * static create and provideBrowseDao pair lets callers either build the factory or skip it and
 * call the module directly.
 */
package app.local;

import com.lorsatra.local.BrowseDao;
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
public final class BrowseDaoFactory implements Factory<BrowseDao> {
  public final DatabaseModule module;

  public final Provider<BrowseDataBase> providerProvider;

  public BrowseDaoFactory(DatabaseModule module, Provider<BrowseDataBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BrowseDao get() {
    return provideBrowseDao(module, providerProvider.get());
  }

  public static BrowseDaoFactory create(DatabaseModule module,
      Provider<BrowseDataBase> providerProvider) {
    return new BrowseDaoFactory(module, providerProvider);
  }

  public static BrowseDao provideBrowseDao(DatabaseModule instance, BrowseDataBase provider) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowseDao(provider));
  }
}
