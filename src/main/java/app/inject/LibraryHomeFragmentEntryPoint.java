/*
 * Entry point installed in the fragment component. LibraryHomeFragmentBase casts its component to
 * this type and calls injectLibraryHomeFragment once, on first attach, to fill the fragment's
 * injected members.
 */
package app.inject;

import com.lorsatra.wplay.ui.library.LibraryHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryHomeFragmentEntryPoint {
  void injectLibraryHomeFragment(LibraryHomeFragment libraryHomeFragment);
}
