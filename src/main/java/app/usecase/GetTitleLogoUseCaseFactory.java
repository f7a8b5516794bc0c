/*
 * Supplies GetTitleLogoUseCase objects from a ContentRepository, routing through the static
 * TutorialUseCaseModule instance rather than a module passed in at construction.
 */
package app.usecase;

import app.content.api.ContentRepository;
import app.usecase2.GetTitleLogoUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetTitleLogoUseCaseFactory implements Factory<GetTitleLogoUseCase> {
  public final Provider<ContentRepository> providerProvider;

  public GetTitleLogoUseCaseFactory(Provider<ContentRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Resolves the repository provider on every call, so the use case receives whatever repository
   * the provider yields at that moment; the factory caches neither the repository nor the result.
   */
  @Override
  public GetTitleLogoUseCase get() {
    return provideGetTitleLogoUseCase(providerProvider.get());
  }

  public static GetTitleLogoUseCaseFactory create(Provider<ContentRepository> providerProvider) {
    return new GetTitleLogoUseCaseFactory(providerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static GetTitleLogoUseCase provideGetTitleLogoUseCase(ContentRepository provider) {
    return Preconditions.checkNotNullFromProvides(TutorialUseCaseModule.INSTANCE.provideGetTitleLogoUseCase(provider));
  }
}
