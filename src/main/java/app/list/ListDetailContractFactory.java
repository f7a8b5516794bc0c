/*
 * A Dagger factory that builds a ListDetailContract from six use-case providers by delegating to
 * ListDetailModule. create and the constructor store the providers; get takes one instance from
 * each and passes them to provideListDetailContract.
 */
package app.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.detail.usecase.OnClickMehedUseCase;
import app.detail.usecase.OnClickRatingUseCase;
import app.detail.usecase.OnClickWishUseCase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListDetailContractFactory implements Factory<ListDetailContract> {
  // The field names do not match the types provided: contentRepository supplies the show-menu use
  // case, listRepository the wish-list click, detailRepository the page loader, and the last three
  // the OnClickRatingUseCase, OnClickMehedUseCase and OnClickWishUseCase.
  public final Provider<OnClickShowMenuUseCase> contentRepository;

  public final Provider<ClickWishListUseCase> listRepository;

  public final Provider<LoadListDetailPageUseCase> detailRepository;

  public final Provider<OnClickRatingUseCase> userActionsSource;

  public final Provider<OnClickMehedUseCase> ratingSource;

  public final Provider<OnClickWishUseCase> menuSource;

  public ListDetailContractFactory(Provider<OnClickShowMenuUseCase> contentRepository,
      Provider<ClickWishListUseCase> listRepository,
      Provider<LoadListDetailPageUseCase> detailRepository,
      Provider<OnClickRatingUseCase> userActionsSource, Provider<OnClickMehedUseCase> ratingSource,
      Provider<OnClickWishUseCase> menuSource) {
    this.contentRepository = contentRepository;
    this.listRepository = listRepository;
    this.detailRepository = detailRepository;
    this.userActionsSource = userActionsSource;
    this.ratingSource = ratingSource;
    this.menuSource = menuSource;
  }

  @Override
  public ListDetailContract get() {
    // Every provider is asked once per call. The arguments are reordered to match
    // provideListDetailContract: the page loader (detailRepository) goes first and the show-menu
    // use case (contentRepository) third.
    return provideListDetailContract(detailRepository.get(), listRepository.get(), contentRepository.get(), userActionsSource.get(), ratingSource.get(), menuSource.get());
  }

  public static ListDetailContractFactory create(Provider<OnClickShowMenuUseCase> contentRepository,
      Provider<ClickWishListUseCase> listRepository,
      Provider<LoadListDetailPageUseCase> detailRepository,
      Provider<OnClickRatingUseCase> userActionsSource, Provider<OnClickMehedUseCase> ratingSource,
      Provider<OnClickWishUseCase> menuSource) {
    return new ListDetailContractFactory(contentRepository, listRepository, detailRepository, userActionsSource, ratingSource, menuSource);
  }

  public static ListDetailContract provideListDetailContract(LoadListDetailPageUseCase contentRepository,
      ClickWishListUseCase listRepository, OnClickShowMenuUseCase detailRepository,
      OnClickRatingUseCase userActionsSource, OnClickMehedUseCase ratingSource,
      OnClickWishUseCase menuSource) {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ListDetailModule.INSTANCE.provideListDetailContract(contentRepository, listRepository, detailRepository, userActionsSource, ratingSource, menuSource));
  }
}
