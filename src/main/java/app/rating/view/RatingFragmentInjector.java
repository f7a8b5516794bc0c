/*
 * Hilt entry point in the FragmentComponent; ManagedComponentFragment casts its component to this
 * interface and calls injectRatingFragment to fill the fragment's injected fields.
 */
package app.rating.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RatingPagerFragment.class)
public interface RatingFragmentInjector {
  void injectRatingFragment(RatingPagerFragment unsafeCast);
}
