/*
 * Hilt entry point installed in the fragment component, through which GuidanceDialogFragment has
 * its fields filled by injectTvDialogFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GuidanceDialogFragment.class
)
@GeneratedEntryPoint
public interface TvDialogEntryPoint {
  void injectTvDialogFragment(GuidanceDialogFragment fragment);
}
