/*
 * Dagger-generated factory that supplies the download DAO. It takes a database from its provider
 * and passes it to DownloadModule.provideDownloadInfoDao. The static helper rejects a null return
 * through checkNotNullFromProvides, and the Singleton scope metadata marks this binding for
 * caching by the component.
 */
package download.module;

import app.download.data.DownloadDao;

import com.lorsatra.local.download.database.DownloadInfoDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DownloadInfoDaoFactory implements Factory<DownloadDao> {
  public final Provider<DownloadInfoDatabase> databaseProvider;

  public DownloadInfoDaoFactory(Provider<DownloadInfoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadDao get() {
    // Asks the database provider on every call; any reuse of the database depends on how that
    // provider is scoped.
    return provideDownloadInfoDao(databaseProvider.get());
  }

  public static DownloadInfoDaoFactory create(
      Provider<DownloadInfoDatabase> databaseProvider) {
    return new DownloadInfoDaoFactory(databaseProvider);
  }

  public static DownloadDao provideDownloadInfoDao(DownloadInfoDatabase database) {
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideDownloadInfoDao(database));
  }
}
