/*
 * A Dagger factory for SendPingUseCase: get() pulls a PlaybackRepository and a
 * RefreshUnratedCountUseCase from their providers and passes both to PingModule, which builds the
 * use case. create() and the static provide method offer the same construction with providers and
 * with ready instances.
 */
package app.ping;

import app.callback4.RefreshUnratedCountUseCase;

import app.player.usecase2.SendPingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import download.PlaybackRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SendPingUseCaseFactory implements Factory<SendPingUseCase> {
  public final Provider<PlaybackRepository> playbackRepositoryProvider;

  public final Provider<RefreshUnratedCountUseCase> refreshUnratedCountUseCaseProvider;

  public SendPingUseCaseFactory(Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<RefreshUnratedCountUseCase> refreshUnratedCountUseCaseProvider) {
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.refreshUnratedCountUseCaseProvider = refreshUnratedCountUseCaseProvider;
  }

  @Override
  public SendPingUseCase get() {
    // Both providers are queried on each call, left to right in argument order, before the module
    // method runs.
    return provideSendPingUseCase(playbackRepositoryProvider.get(), refreshUnratedCountUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SendPingUseCaseFactory create(
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<RefreshUnratedCountUseCase> refreshUnratedCountUseCaseProvider) {
    return new SendPingUseCaseFactory(playbackRepositoryProvider, refreshUnratedCountUseCaseProvider);
  }

  public static SendPingUseCase provideSendPingUseCase(
      PlaybackRepository playbackRepository,
      RefreshUnratedCountUseCase refreshUnratedCountUseCase) {
    // A null result from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PingModule.INSTANCE.provideSendPingUseCase(playbackRepository, refreshUnratedCountUseCase));
  }
}
