/*
 * Hilt entry point installed in the fragment component. HiltTvFragment casts its generated
 * component to this interface and calls the single method to field-inject the fragment.
 */
package app.detail;

import com.lorsatra.tv.detail.TvContentDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects a {@link TvContentDetailFragment}.
 */
@OriginatingElement(
  topLevelClass = TvContentDetailFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TvDetailInjector {
  void injectTvContentDetailFragment(TvContentDetailFragment tvContentDetailFragment);
}
