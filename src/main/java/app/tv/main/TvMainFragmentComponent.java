/*
 * Hilt entry point, installed in the fragment component, through which HiltTvMainFragmentBase
 * injects its TvMainFragment.
 */
package app.tv.main;

import com.lorsatra.wplay.tv.fragment.main.TvMainFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TvMainFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TvMainFragmentComponent {
    // Fills the fragment's injected fields; called from onAttach once.
    void injectTvMainFragment(TvMainFragment tvMainFragment);
}
