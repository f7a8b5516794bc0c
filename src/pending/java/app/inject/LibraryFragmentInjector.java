package app.inject;

import com.lorsatra.wplay.ui.library.NoSessionLibraryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects NoSessionLibraryFragment; its
 * members are set by LibraryFragmentMembersInjector.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NoSessionLibraryFragment.class)
public interface LibraryFragmentInjector {
  void injectNoSessionLibraryFragment(NoSessionLibraryFragment fragment);
}
