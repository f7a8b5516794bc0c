/*
 * Entry point installed in the fragment component, through which a base fragment injects a
 * PlayerOnScreenControlUiFragment's members.
 */
package app.player.control;

import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerOnScreenControlUiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerControlFragmentComponent {
  /**
   * Called once from PlayerControlFragmentBase when the fragment first attaches.
   */
  void injectPlayerOnScreenControlUiFragment(PlayerOnScreenControlUiFragment playerOnScreenControlUiFragment);
}
