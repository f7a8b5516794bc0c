/*
 * Supplies GetWebtoonWishPagingUseCase objects, which the annotation records as view-model scoped.
 * The ContentListRepository from the provider goes to provideGetWebtoonWishPagingDataUseCase on
 * the held ViewModelPagingUseCaseModule, and a null result is refused.
 */
package app.usecase;

import app.content.api.ContentListRepository;
import app.usecase2.GetWebtoonWishPagingUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetWebtoonWishPagingDataUseCaseFactory implements Factory<GetWebtoonWishPagingUseCase> {
  public final ViewModelPagingUseCaseModule module;

  public final Provider<ContentListRepository> providerProvider;

  public GetWebtoonWishPagingDataUseCaseFactory(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is cached here: two get calls make two provider calls and two module calls, and any
   * sharing is left to the caller.
   */
  @Override
  public GetWebtoonWishPagingUseCase get() {
    return provideGetWebtoonWishPagingDataUseCase(module, providerProvider.get());
  }

  public static GetWebtoonWishPagingDataUseCaseFactory create(ViewModelPagingUseCaseModule module,
      Provider<ContentListRepository> providerProvider) {
    return new GetWebtoonWishPagingDataUseCaseFactory(module, providerProvider);
  }

  /**
   * Being static, it lets code that already holds a module and a repository build the use case
   * directly. A null result throws NullPointerException.
   */
  public static GetWebtoonWishPagingUseCase provideGetWebtoonWishPagingDataUseCase(
      ViewModelPagingUseCaseModule instance, ContentListRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetWebtoonWishPagingDataUseCase(provider));
  }
}
