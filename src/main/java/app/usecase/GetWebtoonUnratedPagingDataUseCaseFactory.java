/*
 * Builds GetWebtoonUnratedPagingUseCase objects for view-model scope from a
 * ViewModelPagingUseCaseModule and a ContentListRepository provider. Control runs from get to the
 * static provide method, which calls the module and checks the result. The constructor and create
 * only store references.
 */
package app.usecase;

import app.content.api.ContentListRepository;
import app.usecase2.GetWebtoonUnratedPagingUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetWebtoonUnratedPagingDataUseCaseFactory implements Factory<GetWebtoonUnratedPagingUseCase> {
  public final ViewModelPagingUseCaseModule module;

  /**
   * The provider is queried once per get call, not at construction, so a provider that returns a
   * new repository each time gives each use case its own repository.
   */
  public final Provider<ContentListRepository> providerProvider;

  public GetWebtoonUnratedPagingDataUseCaseFactory(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GetWebtoonUnratedPagingUseCase get() {
    return provideGetWebtoonUnratedPagingDataUseCase(module, providerProvider.get());
  }

  public static GetWebtoonUnratedPagingDataUseCaseFactory create(
      ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    return new GetWebtoonUnratedPagingDataUseCaseFactory(module, providerProvider);
  }

  /**
   * A null from the module surfaces as NullPointerException rather than as a null use case.
   */
  public static GetWebtoonUnratedPagingUseCase provideGetWebtoonUnratedPagingDataUseCase(
      ViewModelPagingUseCaseModule instance, ContentListRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetWebtoonUnratedPagingDataUseCase(provider));
  }
}
