/*
 * Entry point installed in the fragment component; BaseVideoListFragment casts its component to
 * this type to inject RatingFragment.
 */
package app.rating3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface VideoListFragmentComponent {
  void injectVideoListFragment(RatingFragment fragment);
}
