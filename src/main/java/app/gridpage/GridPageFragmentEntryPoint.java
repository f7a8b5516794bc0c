/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * HiltGridPageFragment injects a GridPageFragment's members on first attach.
 */
package app.gridpage;

import com.lorsatra.wplay.ui.gridpage.GridPageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GridPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GridPageFragmentEntryPoint {
  void injectGridPageFragment(GridPageFragment fragment);
}
