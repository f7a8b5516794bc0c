/*
 * Injects the onboardingStatsController field of a TutorialVideoFragment, using a
 * DetailActionCallbacks obtained from the provider it was built with.
 */
package onboarding;

import app.detail.callback.DetailActionCallbacks;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TutorialVideoListFragmentMembersInjector implements MembersInjector<TutorialVideoFragment> {
  public final Provider<DetailActionCallbacks> onboardingStatsControllerProvider;

  public TutorialVideoListFragmentMembersInjector(
      Provider<DetailActionCallbacks> onboardingStatsControllerProvider) {
    this.onboardingStatsControllerProvider = onboardingStatsControllerProvider;
  }

  public static MembersInjector<TutorialVideoFragment> create(
      Provider<DetailActionCallbacks> onboardingStatsControllerProvider) {
    return new TutorialVideoListFragmentMembersInjector(onboardingStatsControllerProvider);
  }

  @Override
  public void injectMembers(TutorialVideoFragment instance) {
    // Calls get() on the provider for every injectMembers call, so whether fragments share one
    // instance depends on how the provider is scoped.
    injectOnboardingStatsController(instance, onboardingStatsControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.onboarding.view.TutorialVideoListFragment.onboardingStatsController")
  public static void injectOnboardingStatsController(TutorialVideoFragment instance,
      DetailActionCallbacks onboardingStatsController) {
    instance.onboardingStatsController = onboardingStatsController;
  }
}
