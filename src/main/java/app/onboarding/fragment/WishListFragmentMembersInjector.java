/*
 * Sets the onboardingStatsController field of WebtoonWishListFragment to a DetailActionCallbacks
 * taken from the stored Provider. create wraps a provider in a new injector, and injectMembers
 * delegates to the static setter.
 */
package app.onboarding.fragment;

import javax.inject.Provider;

import app.detail.callback.DetailActionCallbacks;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WishListFragmentMembersInjector implements MembersInjector<WebtoonWishListFragment> {
  public final Provider<DetailActionCallbacks> onboardingStatsControllerProvider;

  public WishListFragmentMembersInjector(
      Provider<DetailActionCallbacks> onboardingStatsControllerProvider) {
    this.onboardingStatsControllerProvider = onboardingStatsControllerProvider;
  }

  public static MembersInjector<WebtoonWishListFragment> create(
      Provider<DetailActionCallbacks> onboardingStatsControllerProvider) {
    return new WishListFragmentMembersInjector(onboardingStatsControllerProvider);
  }

  @Override
  public void injectMembers(WebtoonWishListFragment instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectOnboardingStatsController(instance, onboardingStatsControllerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the setter assigns the field
   * directly, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.onboarding.view.webtoon.WebtoonWishListFragment.onboardingStatsController")
  public static void injectOnboardingStatsController(WebtoonWishListFragment instance,
      DetailActionCallbacks onboardingStatsController) {
    instance.onboardingStatsController = onboardingStatsController;
  }
}
