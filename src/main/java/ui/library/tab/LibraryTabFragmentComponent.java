/*
 * Hilt entry point in the fragment component; HiltLibraryTabFragment casts its component to this
 * interface to inject LibraryTabFragment.
 */
package ui.library.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LibraryTabFragment.class)
public interface LibraryTabFragmentComponent
{
    void injectLibraryTabFragment(final LibraryTabFragment p0);
}
