/*
 * Entry point that Hilt's fragment component implements for PlayerRatingDialog2.
 * PlayerRatingDialogFragmentBase calls it once, guarded by its injected flag.
 */
package app.player.rating2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlayerRatingDialog2.class)
@GeneratedEntryPoint
public interface PlayerRatingDialogFragmentComponent {
    void injectPlayerRatingDialogFragment(PlayerRatingDialog2 composeDialogFragment);
}
