package tutorial;

import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects the tutorial dialog.
 */
@OriginatingElement(
    topLevelClass = TutorialDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TutorialDialogFragmentInjector {
  void injectTutorialDialogFragment(TutorialDialogFragment tutorialDialogFragment);
}
