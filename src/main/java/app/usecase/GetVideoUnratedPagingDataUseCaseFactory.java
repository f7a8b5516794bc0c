/*
 * Produces GetVideoUnratedPagingUseCase objects scoped to a view model. get draws a
 * ContentListRepository from the stored provider and calls provideGetVideoUnratedPagingDataUseCase
 * on the held ViewModelPagingUseCaseModule, rejecting a null result.
 */
package app.usecase;

import app.content.api.ContentListRepository;
import app.usecase2.GetVideoUnratedPagingUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetVideoUnratedPagingDataUseCaseFactory implements Factory<GetVideoUnratedPagingUseCase> {
  public final ViewModelPagingUseCaseModule module;

  public final Provider<ContentListRepository> providerProvider;

  public GetVideoUnratedPagingDataUseCaseFactory(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * The repository is resolved before the module is called, so if the provider throws, the module
   * method is never reached. No result is kept between calls.
   */
  @Override
  public GetVideoUnratedPagingUseCase get() {
    return provideGetVideoUnratedPagingDataUseCase(module, providerProvider.get());
  }

  /**
   * It stores both arguments without checking them, and neither the module nor the provider is
   * touched until get runs.
   */
  public static GetVideoUnratedPagingDataUseCaseFactory create(
      ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    return new GetVideoUnratedPagingDataUseCaseFactory(module, providerProvider);
  }

  public static GetVideoUnratedPagingUseCase provideGetVideoUnratedPagingDataUseCase(
      ViewModelPagingUseCaseModule instance, ContentListRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoUnratedPagingDataUseCase(provider));
  }
}
