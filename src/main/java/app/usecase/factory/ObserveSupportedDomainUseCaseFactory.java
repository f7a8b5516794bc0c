/*
 * Supplies an ObserveSupportedDomainUseCase whose only dependency is another use case, a
 * ContentDomainTypeFlowUseCase, rather than a repository; get() resolves that provider and passes
 * the result to the module.
 */
package app.usecase.factory;

import app.callback4.ContentDomainTypeFlowUseCase;
import app.callback4.ObserveSupportedDomainUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveSupportedDomainUseCaseFactory implements Factory<ObserveSupportedDomainUseCase> {
  /**
   * Resolved at each get(), so the module receives whatever ContentDomainTypeFlowUseCase the
   * provider returns at that time.
   */
  public final Provider<ContentDomainTypeFlowUseCase> contentDomainProvider;

  public ObserveSupportedDomainUseCaseFactory(
      Provider<ContentDomainTypeFlowUseCase> contentDomainProvider) {
    this.contentDomainProvider = contentDomainProvider;
  }

  @Override
  public ObserveSupportedDomainUseCase get() {
    return provideObserveSupportedDomainUseCase(contentDomainProvider.get());
  }

  public static ObserveSupportedDomainUseCaseFactory create(
      Provider<ContentDomainTypeFlowUseCase> contentDomainProvider) {
    return new ObserveSupportedDomainUseCaseFactory(contentDomainProvider);
  }

  public static ObserveSupportedDomainUseCase provideObserveSupportedDomainUseCase(
      ContentDomainTypeFlowUseCase contentDomain) {
    // The module's result is null-checked here, so a null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideObserveSupportedDomainUseCase(contentDomain));
  }
}
