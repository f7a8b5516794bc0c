/*
 * Declares the inject method that PersonPageHiltFragment calls; installing it in FragmentComponent
 * lets the fragment cast its component to this type.
 */
package app.resources10;

import com.lorsatra.wplay.person.PersonPageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonPageFragment.class
)
public interface PersonPageInjector {
  void injectPersonPageFragment(PersonPageFragment fragment);
}
