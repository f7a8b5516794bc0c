/*
 * Hilt entry point in the fragment component; HiltTvUpgradeModalFragment casts its component to
 * this type to inject TvUpgradeModalFragment through the single method.
 */
package tv.fragment;

import com.lorsatra.tv.ui.setting.alert.TvUpgradeModalFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TvUpgradeModalFragment.class)
public interface TvUpgradeModalFragmentComponent
{
    void injectTvUpgradeModalFragment(final TvUpgradeModalFragment p0);
}
