/*
 * Dagger-generated factory that builds the download database from the application Context, as the
 * ApplicationContext qualifier metadata indicates. The Context comes from its provider and is
 * handed to DownloadModule.providesDownloadInfoDatabase. A null result is rejected by
 * checkNotNullFromProvides, and the Singleton scope marks the database for reuse.
 */
package download.module;

import android.content.Context;

import com.lorsatra.local.download.database.DownloadInfoDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadInfoDatabaseFactory implements Factory<DownloadInfoDatabase> {
  public final Provider<Context> contextProvider;

  public DownloadInfoDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadInfoDatabase get() {
    // Fetches the Context at the moment get is called, not when the factory is created.
    return providesDownloadInfoDatabase(contextProvider.get());
  }

  public static DownloadInfoDatabaseFactory create(Provider<Context> contextProvider) {
    return new DownloadInfoDatabaseFactory(contextProvider);
  }

  public static DownloadInfoDatabase providesDownloadInfoDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.providesDownloadInfoDatabase(context));
  }
}
