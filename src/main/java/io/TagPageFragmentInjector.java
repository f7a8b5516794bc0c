/*
 * Entry point on the fragment component. HiltTagPageFragment casts its generated component to this
 * type and calls it from onAttach to inject a TagPageFragment.
 */
package io;

import com.lorsatra.wplay.ui.tag.TagPageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TagPageFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TagPageFragmentInjector {
   void injectTagPageFragment(TagPageFragment fragment);
}
