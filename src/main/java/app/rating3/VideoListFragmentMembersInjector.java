/*
 * Members injector for RatingFragment. injectMembers pulls a RatingStatsController from the
 * provider and writes it into the fragment's ratingStatsController field. create and the
 * constructor only store the provider, so nothing is resolved until injection runs.
 */
package app.rating3;

import javax.inject.Provider;
import app.rating.tracking.RatingStatsController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoListFragmentMembersInjector implements MembersInjector<RatingFragment> {
  /**
   * Queried once for each injectMembers call; the provider decides whether that yields a fresh or
   * a shared controller.
   */
  public final Provider<RatingStatsController> ratingStatsControllerProvider;

  public VideoListFragmentMembersInjector(
      Provider<RatingStatsController> ratingStatsControllerProvider) {
    this.ratingStatsControllerProvider = ratingStatsControllerProvider;
  }

  public static MembersInjector<RatingFragment> create(
      Provider<RatingStatsController> ratingStatsControllerProvider) {
    return new VideoListFragmentMembersInjector(ratingStatsControllerProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectRatingStatsController(instance, ratingStatsControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.rating.view.video.VideoListFragment.ratingStatsController")
  public static void injectRatingStatsController(RatingFragment instance,
      RatingStatsController ratingStatsController) {
    // Assigns the field directly, so RatingFragment's field must stay non-private and visible from
    // this package.
    instance.ratingStatsController = ratingStatsController;
  }
}
