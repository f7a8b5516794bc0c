/*
 * Entry point through which Hilt's fragment component injects a PlayerRatingDialog.
 * PlayerRatingBottomSheetFragmentBase casts its component to this type and calls the method once
 * per instance.
 */
package app.player.rating2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlayerRatingDialog.class)
@GeneratedEntryPoint
public interface PlayerRatingBottomSheetDialogFragmentComponent {
    void injectPlayerRatingBottomSheetDialogFragment(PlayerRatingDialog playerRatingDialog);
}
