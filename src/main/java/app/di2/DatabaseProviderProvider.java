/*
 * Supplies the media DatabaseProvider to the Dagger graph. get() takes a Context from the injected
 * provider and hands it to DownloadModule's provides method. Nothing is cached here, so each get()
 * asks the module again; any single-instance reuse has to come from whatever wraps this factory.
 */
package app.di2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.media3.database.DatabaseProvider;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseProviderProvider implements Factory<DatabaseProvider> {
  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public DatabaseProviderProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    return providesDatabaseProvider(contextProvider.get());
  }

  public static DatabaseProviderProvider create(Provider<Context> contextProvider) {
    return new DatabaseProviderProvider(contextProvider);
  }

  public static DatabaseProvider providesDatabaseProvider(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null DatabaseProvider.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.providesDatabaseProvider(context));
  }
}
