/*
 * Declares the one injection method the fragment component exposes; BaseViewFragment casts its
 * component to this type and calls it on attach to fill the fragment's fields.
 */
package app.player.autonext;

import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlayerAutoNextFragment.class
)
public abstract interface PlayerAutoNextEntryPoint {
  void injectPlayerAutoNextFragment(PlayerAutoNextFragment playerAutoNextFragment);
}
