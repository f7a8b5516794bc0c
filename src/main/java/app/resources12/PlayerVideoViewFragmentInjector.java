/*
 * Entry point installed in the fragment component. HiltFragmentBase casts its component to this
 * type and calls the method to inject the fragment on its first attach.
 */
package app.resources12;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PlayerVideoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PlayerVideoViewFragmentInjector {
    void injectPlayerVideoViewFragment(PlayerVideoFragment fragment);
}
