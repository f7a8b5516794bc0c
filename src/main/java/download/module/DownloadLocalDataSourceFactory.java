/*
 * Dagger-generated factory that produces the download repository. It obtains a DownloadDao from
 * its provider and passes it to DownloadModule.provideDownloadLocalDataSource. A null result fails
 * checkNotNullFromProvides, and the Singleton scope metadata marks the repository for caching.
 */
package download.module;

import app.download.data.DownloadDao;
import app.download.data2.DownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DownloadLocalDataSourceFactory implements Factory<DownloadRepository> {
  public final Provider<DownloadDao> daoProvider;

  public DownloadLocalDataSourceFactory(Provider<DownloadDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DownloadRepository get() {
    // The DAO provider is consulted on every get, so this factory is the last step of a chain that
    // runs context, then database, then DAO, then repository.
    return provideDownloadLocalDataSource(daoProvider.get());
  }

  public static DownloadLocalDataSourceFactory create(Provider<DownloadDao> daoProvider) {
    return new DownloadLocalDataSourceFactory(daoProvider);
  }

  public static DownloadRepository provideDownloadLocalDataSource(DownloadDao dao) {
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideDownloadLocalDataSource(dao));
  }
}
