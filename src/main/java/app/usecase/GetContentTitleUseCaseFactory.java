/*
 * Builds GetContentTitleUseCase objects from a ContentRepository. get pulls the repository from
 * the stored provider and passes it to TutorialUseCaseModule.INSTANCE. No result is cached, so
 * each get call asks the module again.
 */
package app.usecase;

import app.content.api.ContentRepository;
import app.usecase2.GetContentTitleUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetContentTitleUseCaseFactory implements Factory<GetContentTitleUseCase> {
  public final Provider<ContentRepository> providerProvider;

  public GetContentTitleUseCaseFactory(Provider<ContentRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public GetContentTitleUseCase get() {
    return provideGetContentTitleUseCase(providerProvider.get());
  }

  /**
   * It only wraps the provider and does not call it, so the repository is first requested at the
   * first get call.
   */
  public static GetContentTitleUseCaseFactory create(
      Provider<ContentRepository> providerProvider) {
    return new GetContentTitleUseCaseFactory(providerProvider);
  }

  public static GetContentTitleUseCase provideGetContentTitleUseCase(
      ContentRepository provider) {
    return Preconditions.checkNotNullFromProvides(TutorialUseCaseModule.INSTANCE.provideGetContentTitleUseCase(provider));
  }
}
