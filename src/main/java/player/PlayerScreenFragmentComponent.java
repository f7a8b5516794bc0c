/*
 * Entry point through which the fragment's Hilt component injects a PlayerScreenFragment.
 * HiltPlayerScreenFragment casts its component to this type on attach.
 */
package player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlayerScreenFragment.class)
@GeneratedEntryPoint
public interface PlayerScreenFragmentComponent {
    void injectPlayerScreenFragment(PlayerScreenFragment fragment);
}
