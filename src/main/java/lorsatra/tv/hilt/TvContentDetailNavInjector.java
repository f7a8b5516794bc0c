/*
 * Declares the entry point, installed in the fragment component, through which HiltTvFragment
 * injects a TvContentDetailNavFragment after casting its generated component to this type in
 * onAttach.
 */
package lorsatra.tv.hilt;

import com.lorsatra.tv.TvContentDetailNavFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TvContentDetailNavFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvContentDetailNavInjector {
    void injectTvContentDetailNavFragment(TvContentDetailNavFragment tvContentDetailNavFragment);
}
