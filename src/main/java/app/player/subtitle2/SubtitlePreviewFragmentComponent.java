/*
 * Entry point in the fragment component through which the base class injects a SubtitleFragment,
 * after casting generatedComponent to this type in onAttach.
 */
package app.player.subtitle2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SubtitleFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SubtitlePreviewFragmentComponent {
    void injectSettingSubtitlePreviewFragment(SubtitleFragment subtitleFragment);
}
