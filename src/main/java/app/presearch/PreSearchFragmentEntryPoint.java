/*
 * Hilt entry point installed in the fragment component. PreSearchFragmentBase casts its component
 * to this interface and calls injectPreSearchFragment once per instance to fill the fragment's
 * fields.
 */
package app.presearch;

import com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreSearchFragmentEntryPoint {
  void injectPreSearchFragment(PreSearchFragment preSearchFragment);
}
