/*
 * Declares the hook through which the fragment component injects NewArrivalsFragment; the
 * component provides the implementation of the method.
 */
package app.di4;

import com.lorsatra.wplay.NewArrivalsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewArrivalsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewArrivalsFragmentInjector {
  void injectNewArrivalsFragment(NewArrivalsFragment fragment);
}
