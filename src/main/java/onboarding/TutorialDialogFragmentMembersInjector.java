package onboarding;

import app.detail.callback.DetailActionCallbacks;
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Members injector for TutorialDialogFragment; it writes the onboarding stats controller on each injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class TutorialDialogFragmentMembersInjector implements MembersInjector<TutorialDialogFragment> {
  public final Provider<DetailActionCallbacks> onboardingStatsControllerProvider;

  public TutorialDialogFragmentMembersInjector(Provider<DetailActionCallbacks> onboardingStatsControllerProvider) {
    this.onboardingStatsControllerProvider = onboardingStatsControllerProvider;
  }

  public static MembersInjector<TutorialDialogFragment> create(Provider<DetailActionCallbacks> onboardingStatsControllerProvider) {
    return new TutorialDialogFragmentMembersInjector(onboardingStatsControllerProvider);
  }

  @Override
  public void injectMembers(TutorialDialogFragment instance) {
    injectOnboardingStatsController(instance, onboardingStatsControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.onboarding.view.TutorialDialogFragment.onboardingStatsController")
  public static void injectOnboardingStatsController(TutorialDialogFragment instance, DetailActionCallbacks onboardingStatsController) {
    instance.onboardingStatsController = onboardingStatsController;
  }
}
