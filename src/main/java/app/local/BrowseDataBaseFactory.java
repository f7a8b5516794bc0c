/*
 * Provides BrowseDataBase by passing the application-qualified Context from providerProvider.get()
 * to DatabaseModule.provideBrowseDataBase. The same BrowseDataBase type is the input of both
 * BrowseDaoFactory and RemotePageDaoFactory. Whether those DAOs share one database object depends
 * on caching outside this class, since get() itself stores nothing between calls.
 */
package app.local;

import android.content.Context;

import com.lorsatra.local.BrowseDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BrowseDataBaseFactory implements Factory<BrowseDataBase> {
  public final DatabaseModule module;

  public final Provider<Context> providerProvider;

  public BrowseDataBaseFactory(DatabaseModule module, Provider<Context> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BrowseDataBase get() {
    return provideBrowseDataBase(module, providerProvider.get());
  }

  public static BrowseDataBaseFactory create(DatabaseModule module,
      Provider<Context> providerProvider) {
    return new BrowseDataBaseFactory(module, providerProvider);
  }

  public static BrowseDataBase provideBrowseDataBase(DatabaseModule instance, Context provider) {
    // NullPointerException is raised here if provideBrowseDataBase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowseDataBase(provider));
  }
}
