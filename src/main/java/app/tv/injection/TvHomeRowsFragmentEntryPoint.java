/*
 * Declares the method that the rows fragment base casts its component to and calls to inject
 * TvHomeRowsFragment, installed in Hilt's FragmentComponent.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvHomeRowsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvHomeRowsFragmentEntryPoint {
  void injectTvHomeRowsFragment(TvHomeRowsFragment fragment);
}
