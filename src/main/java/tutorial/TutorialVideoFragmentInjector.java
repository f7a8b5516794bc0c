package tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import onboarding.TutorialVideoFragment;

/**
 * Hilt entry point in the fragment component that injects the tutorial video page.
 */
@OriginatingElement(
    topLevelClass = TutorialVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialVideoFragmentInjector {
  void injectTutorialVideoListFragment(TutorialVideoFragment tutorialVideoListFragment);
}
