/*
 * Dagger field injector for WebtoonRatingController. It holds a Provider of RatingStatsController,
 * and on each injectMembers call it asks the provider for an instance and assigns it to the
 * instance's ratingStatsController field. create is a static shorthand for the constructor.
 */
package webtoon2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.rating.tracking.RatingStatsController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebtoonListFragment_MembersInjector implements MembersInjector<WebtoonRatingController> {
  public final Provider<RatingStatsController> ratingStatsControllerProvider;

  public WebtoonListFragment_MembersInjector(
      Provider<RatingStatsController> ratingStatsControllerProvider) {
    this.ratingStatsControllerProvider = ratingStatsControllerProvider;
  }

  public static MembersInjector<WebtoonRatingController> create(
      Provider<RatingStatsController> ratingStatsControllerProvider) {
    return new WebtoonListFragment_MembersInjector(ratingStatsControllerProvider);
  }

  @Override
  public void injectMembers(WebtoonRatingController instance) {
    // get() is called for every injection, so whether instances are shared depends on how the
    // binding is scoped.
    injectRatingStatsController(instance, ratingStatsControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.rating.view.webtoon.WebtoonListFragment.ratingStatsController")
  public static void injectRatingStatsController(WebtoonRatingController instance,
      RatingStatsController ratingStatsController) {
    // Writes the field directly, so the field must be non-private and accessible from this
    // package.
    instance.ratingStatsController = ratingStatsController;
  }
}
