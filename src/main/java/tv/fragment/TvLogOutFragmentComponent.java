/*
 * Hilt entry point in the fragment component; HiltTvLogOutFragment casts its component to this
 * type and calls its one method to inject TvLogOutFragment.
 */
package tv.fragment;

import com.lorsatra.tv.ui.setting.alert.TvLogOutFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TvLogOutFragment.class)
public interface TvLogOutFragmentComponent
{
    void injectTvLogOutFragment(final TvLogOutFragment p0);
}
