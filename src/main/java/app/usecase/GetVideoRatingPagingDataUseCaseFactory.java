/*
 * Supplies GetVideoRatingPagingUseCase objects, which the annotation records as view-model scoped.
 * get hands a ContentListRepository from the provider to a ViewModelPagingUseCaseModule instance.
 * The factory holds no created object: every get call reaches the module again, so any reuse
 * within one view model depends on whoever calls get.
 */
package app.usecase;

import app.content.api.ContentListRepository;
import app.usecase2.GetVideoRatingPagingUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetVideoRatingPagingDataUseCaseFactory implements Factory<GetVideoRatingPagingUseCase> {
  public final ViewModelPagingUseCaseModule module;

  public final Provider<ContentListRepository> providerProvider;

  public GetVideoRatingPagingDataUseCaseFactory(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GetVideoRatingPagingUseCase get() {
    return provideGetVideoRatingPagingDataUseCase(module, providerProvider.get());
  }

  public static GetVideoRatingPagingDataUseCaseFactory create(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    return new GetVideoRatingPagingDataUseCaseFactory(module, providerProvider);
  }

  /**
   * Taking the module as a parameter lets callers supply their own module object. A null result
   * raises NullPointerException through checkNotNullFromProvides.
   */
  public static GetVideoRatingPagingUseCase provideGetVideoRatingPagingDataUseCase(
      ViewModelPagingUseCaseModule instance, ContentListRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoRatingPagingDataUseCase(provider));
  }
}
