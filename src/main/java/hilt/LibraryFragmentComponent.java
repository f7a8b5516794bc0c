/*
 * Entry point installed in the fragment component. HiltFragment casts its generated component to
 * this type to inject a LibraryFragment's members.
 */
package hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = LibraryFragment.class
)
public interface LibraryFragmentComponent {
    void injectLibraryFragment(LibraryFragment injectee);
}
