/*
 * Generated entry point on the fragment component that Hilt fragments cast their component to when
 * they inject a TvEpisodeSelectFragment.
 */
package app.res3;

import com.lorsatra.tv.episode.TvEpisodeSelectFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvEpisodeSelectFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TvEpisodeSelectFragmentInjector {
    // Implemented by the generated component; it fills the fragment's injected fields.
    void injectTvEpisodeSelectFragment(TvEpisodeSelectFragment fragment);
}
