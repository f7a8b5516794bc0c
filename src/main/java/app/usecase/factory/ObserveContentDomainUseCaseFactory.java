/*
 * Supplies a ContentDomainTypeFlowUseCase from a SettingRepository: the provider stored by the
 * constructor is resolved in get(), and the repository goes to the module's
 * provideObserveContentDomainUseCase.
 */
package app.usecase.factory;

import app.callback4.ContentDomainTypeFlowUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.domain.repository.SettingRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveContentDomainUseCaseFactory implements Factory<ContentDomainTypeFlowUseCase> {
  /**
   * Provider of the SettingRepository, held unresolved so the repository is obtained only when
   * get() runs, once per call.
   */
  public final Provider<SettingRepository> contentRepositoryProvider;

  public ObserveContentDomainUseCaseFactory(
      Provider<SettingRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ContentDomainTypeFlowUseCase get() {
    return provideObserveContentDomainUseCase(contentRepositoryProvider.get());
  }

  public static ObserveContentDomainUseCaseFactory create(
      Provider<SettingRepository> contentRepositoryProvider) {
    return new ObserveContentDomainUseCaseFactory(contentRepositoryProvider);
  }

  public static ContentDomainTypeFlowUseCase provideObserveContentDomainUseCase(
      SettingRepository contentRepository) {
    // A null from the module throws here rather than reaching callers; this method can also be
    // called directly with a ready repository.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideObserveContentDomainUseCase(contentRepository));
  }
}
