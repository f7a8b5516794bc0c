package tutorial;

import com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects the tutorial intro dialog.
 */
@OriginatingElement(
    topLevelClass = OnboardingTutorialDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialIntroDialogFragmentInjector {
  void injectTutorialIntroDialogFragment(OnboardingTutorialDialogFragment tutorialIntroDialogFragment);
}
