/*
 * Hilt entry point installed in the fragment component, through which TvGridFragment has its
 * fields filled by injectTvGridFragment.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvGridFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TvGridFragment.class
)
@GeneratedEntryPoint
public interface TvGridEntryPoint {
  void injectTvGridFragment(TvGridFragment fragment);
}
