package app.di2;

import android.content.Context;
import androidx.media3.database.DatabaseProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDatabaseProviderFactory implements Factory<DatabaseProvider> {
  private final Provider<Context> contextProvider;

  public DownloadModule_ProvidesDatabaseProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    return providesDatabaseProvider(contextProvider.get());
  }

  public static DownloadModule_ProvidesDatabaseProviderFactory create(Provider<Context> contextProvider) {
    return new DownloadModule_ProvidesDatabaseProviderFactory(contextProvider);
  }

  public static DatabaseProvider providesDatabaseProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.providesDatabaseProvider(context));
  }
}
