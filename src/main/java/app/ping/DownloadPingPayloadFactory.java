/*
 * A Dagger factory that builds a GetDownloadPlayableUseCase: each get() pulls a DownloadRepository
 * from its provider and hands it to PingModule, whose result must be non-null.
 */
package app.ping;

import app.player.usecase2.GetDownloadPlayableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import download.DownloadRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DownloadPingPayloadFactory implements Factory<GetDownloadPlayableUseCase> {
  public final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadPingPayloadFactory(Provider<DownloadRepository> downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public GetDownloadPlayableUseCase get() {
    // Asks the provider on every call, so whether the repository instance is shared depends on the
    // provider's scoping.
    return provideGetDownloadPingPayloadUseCase(downloadRepositoryProvider.get());
  }

  public static DownloadPingPayloadFactory create(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadPingPayloadFactory(downloadRepositoryProvider);
  }

  public static GetDownloadPlayableUseCase provideGetDownloadPingPayloadUseCase(
      DownloadRepository downloadRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it returns the value as is.
    return Preconditions.checkNotNullFromProvides(PingModule.INSTANCE.provideGetDownloadPingPayloadUseCase(downloadRepository));
  }
}
