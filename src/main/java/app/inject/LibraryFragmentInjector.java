package app.inject;

import com.lorsatra.wplay.ui.library.LibraryHomeFragment2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects LibraryHomeFragment2; its
 * members are set by LibraryFragmentMembersInjector.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LibraryHomeFragment2.class)
public interface LibraryFragmentInjector {
  void injectNoSessionLibraryFragment(LibraryHomeFragment2 fragment);
}
