/*
 * Hands out GetWebtoonRatingPagingUseCase objects by feeding a ContentListRepository from the
 * provider into provideGetWebtoonRatingPagingDataUseCase on the held ViewModelPagingUseCaseModule.
 * The annotation records view-model scope, but nothing in this class stores the result, so each
 * get call yields what the module returns that time.
 */
package app.usecase;

import app.content.api.ContentListRepository;
import app.usecase2.GetWebtoonRatingPagingUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetWebtoonRatingPagingDataUseCaseFactory implements Factory<GetWebtoonRatingPagingUseCase> {
  /**
   * This is the receiver for every provide call; it is set once in the constructor and never
   * replaced.
   */
  public final ViewModelPagingUseCaseModule module;

  public final Provider<ContentListRepository> providerProvider;

  public GetWebtoonRatingPagingDataUseCaseFactory(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GetWebtoonRatingPagingUseCase get() {
    return provideGetWebtoonRatingPagingDataUseCase(module, providerProvider.get());
  }

  public static GetWebtoonRatingPagingDataUseCaseFactory create(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    return new GetWebtoonRatingPagingDataUseCaseFactory(module, providerProvider);
  }

  /**
   * A null module result is rejected by checkNotNullFromProvides, which throws
   * NullPointerException.
   */
  public static GetWebtoonRatingPagingUseCase provideGetWebtoonRatingPagingDataUseCase(
      ViewModelPagingUseCaseModule instance, ContentListRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetWebtoonRatingPagingDataUseCase(provider));
  }
}
