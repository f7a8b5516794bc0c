package onboarding;

import com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Members injector for OnboardingTutorialDialogFragment; it writes the user profile image on each injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class TutorialIntroDialogFragmentMembersInjector implements MembersInjector<OnboardingTutorialDialogFragment> {
  public final Provider<String> userProfileImageProvider;

  public TutorialIntroDialogFragmentMembersInjector(Provider<String> userProfileImageProvider) {
    this.userProfileImageProvider = userProfileImageProvider;
  }

  public static MembersInjector<OnboardingTutorialDialogFragment> create(Provider<String> userProfileImageProvider) {
    return new TutorialIntroDialogFragmentMembersInjector(userProfileImageProvider);
  }

  @Override
  public void injectMembers(OnboardingTutorialDialogFragment instance) {
    injectUserProfileImage(instance, userProfileImageProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment.userProfileImage")
  public static void injectUserProfileImage(OnboardingTutorialDialogFragment instance, String userProfileImage) {
    instance.userProfileImage = userProfileImage;
  }
}
