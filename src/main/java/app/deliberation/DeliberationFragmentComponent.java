/*
 * Entry point that Hilt installs in the fragment component; the deliberation fragment base casts
 * its generated component to this type to inject the player deliberation fragment's fields.
 */
package app.deliberation;

import com.lorsatra.wplay.ui.player.deliberation.PlayerDeliberationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerDeliberationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliberationFragmentComponent {
  void injectPlayerDeliberationFragment(PlayerDeliberationFragment playerDeliberationFragment);
}
