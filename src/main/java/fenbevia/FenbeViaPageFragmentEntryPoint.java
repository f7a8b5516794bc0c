package fenbevia;

import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link FenbeViaPageFragment} in the {@link FragmentComponent}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FenbeViaPageFragment.class
)
public interface FenbeViaPageFragmentEntryPoint {
  /**
   * Called once per fragment instance from onAttach in FenbeViaHiltFragment, through the
   * fragment's generated component.
   */
  void injectFenbeViaPageFragment(FenbeViaPageFragment fragment);
}
