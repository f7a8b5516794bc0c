/*
 * Hilt entry point in the fragment component. HiltFragmentBase casts its generated component to
 * this interface and calls it once to inject a CreateSessionFragment2.
 */
package app.devices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CreateSessionFragment2.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CreateSessionPagerFragmentInjector {
    void injectCreateSessionPagerFragment(CreateSessionFragment2 createSessionFragment2);
}
