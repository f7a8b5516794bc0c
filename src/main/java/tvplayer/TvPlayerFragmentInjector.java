/*
 * Hilt entry point in the fragment component; BaseHiltFragment casts the generated component to it
 * and calls injectTvPlayerFragment on the first attach.
 */
package tvplayer;

import com.lorsatra.tv.ui.player.TvPlayerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvPlayerFragmentInjector {
    void injectTvPlayerFragment(TvPlayerFragment tvPlayerFragment);
}
