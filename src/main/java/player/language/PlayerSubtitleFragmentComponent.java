/*
 * Hilt entry point installed in the fragment component. HiltPlayerSubtitleFragment casts
 * generatedComponent() to this type and calls it to inject a PlayerSubtitleFragment's members.
 */
package player.language;

import com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerSubtitleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerSubtitleFragmentComponent {
  void injectPlayerSubtitleFragment(PlayerSubtitleFragment playerSubtitleFragment);
}
