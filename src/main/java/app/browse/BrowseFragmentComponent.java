/*
 * Hilt entry point installed in the fragment component. HiltBrowseFragment casts its component to
 * this type in onAttach and calls injectBrowseFragment to fill the fragment's injected fields.
 */
package app.browse;

import com.lorsatra.wplay.ui.browse.BrowseFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BrowseFragmentComponent {
  void injectBrowseFragment(BrowseFragment browseFragment);
}
