/*
 * Hilt entry point in the fragment component. BaseLibraryPageFragment casts its generated
 * component to this type and calls injectLibraryPageFragment once, on first attach.
 */
package app.callbacks;

import com.lorsatra.wplay.ui.library.page.LibraryPageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass=LibraryPageFragment.class)
@GeneratedEntryPoint
@InstallIn(value={FragmentComponent.class})
public interface LibraryPageFragmentInjector {
    public void injectLibraryPageFragment(LibraryPageFragment fragment);
}
